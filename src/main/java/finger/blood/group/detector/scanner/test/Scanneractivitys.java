/*
 * Holds the static DES key that MainActivity.decrypt reads, built by concatenating the
 * cipherKeyPart fields of four classes with two literal letters. setContentView is overridden so
 * that, whatever layout is requested, R.layout.sccneract ends up as the content.
 */
package finger.blood.group.detector.scanner.test;

import android.app.Activity;

public class Scanneractivitys extends Activity {
    // DES key for MainActivity.decrypt, assembled from parts kept in several classes.
    public static String cipherKey = Ageseltion.cipherKeyPart + BloodGroupApp.cipherKeyPart + MainActivity.cipherKeyPart + Nameedtiro.cipherKeyPart + "e" + "w";

    @Override // android.app.Activity
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.sccneract);
    }
}
