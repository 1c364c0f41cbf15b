/*
 * Shows the name, age and birth-date form, with a native ad loaded only when a network is
 * available. A tap on the save image or its layout copies a non-empty name into
 * BloodGroupApp.savedName and then opens Scanneracts. Back starts Ageseltion again. The ad view
 * follows the activity lifecycle, just as it does on the other screens.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Nameedtiro extends Activity implements View.OnClickListener {
    private NativeExpressAdView adView;
    EditText ageInput;
    EditText birthDateInput;
    EditText nameInput;
    /**
     * One piece of Scanneractivitys.cipherKey. Changing it changes the key MainActivity.decrypt
     * uses.
     */
    public static String cipherKeyPart = "n";
    TextView nameText;
    ImageView saveImage;
    LinearLayout saveLayout;

    @SuppressLint({"CutPasteId"})
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nameageedit);
        if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            this.adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            this.adView.getLayoutParams().height = 0;
        }
        this.nameInput = (EditText) findViewById(R.id.entername);
        // nameText is looked up with the same ID as nameInput, so both fields refer to the one
        // EditText, and onClick reads the typed name through either of them.
        this.nameText = (TextView) findViewById(R.id.entername);
        this.saveLayout = (LinearLayout) findViewById(R.id.savelinyers);
        this.saveImage = (ImageView) findViewById(R.id.imgsaves);
        this.saveImage.setOnClickListener(this);
        this.saveLayout.setOnClickListener(this);
        this.ageInput = (EditText) findViewById(R.id.enterage);
        // The age and birth-date fields are found here but never read in this class, so their
        // contents are neither checked nor passed on.
        this.birthDateInput = (EditText) findViewById(R.id.birthdates);
    }

    @Override // android.app.Activity
    @SuppressLint({"InlinedApi"})
    public void onBackPressed() {
        Intent menuIntent = new Intent(this, Ageseltion.class);
        // Back always starts a new Ageseltion and finishes this form, so anything typed here is
        // dropped.
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuIntent);
        finish();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        // Only save taps with a non-empty name go further. A blank name does nothing and gives no
        // feedback. Whitespace alone counts as non-empty.
        if ((v.getId() == R.id.imgsaves || v.getId() == R.id.savelinyers) && this.nameInput.getText().length() != 0) {
            // Kept only in a static field, not persisted. If the process restarts, Rsultactis sees
            // the empty default instead.
            BloodGroupApp.savedName = this.nameText.getText().toString();
            Intent menuIntent = new Intent(this, Scanneracts.class);
            menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(menuIntent);
            finish();
        }
    }
}
