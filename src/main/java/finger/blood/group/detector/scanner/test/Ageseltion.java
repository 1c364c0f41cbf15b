/*
 * Shows the gender-choice screen that sits between the main menu and the name form, with a native
 * ad panel above two image buttons. onCreate loads the ad only when
 * BloodGroupApp.isNetworkAvailable reports a connection. Either tap hands off to a listener that
 * opens Nameedtiro, and Back returns to MainActivity. The ad view is paused, resumed and destroyed
 * in step with the activity lifecycle.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Ageseltion extends Activity {
    /**
     * One piece of the key that Scanneractivitys.cipherKey concatenates. Changing it changes the
     * key MainActivity.decrypt uses, and then the stored Base64 strings no longer decrypt.
     */
    public static String cipherKeyPart = "my";
    private NativeExpressAdView adView;
    ImageView femaleButton;
    ImageView maleButton;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.malefemale);
        if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            this.adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            // A zero height keeps the view in the layout but gives it no space. It also leaves
            // adView non-null, so the lifecycle methods below still call into it.
            this.adView.getLayoutParams().height = 0;
        }
        this.maleButton = (ImageView) findViewById(R.id.male);
        this.femaleButton = (ImageView) findViewById(R.id.female);
        // Both listeners get this activity so they can start the next screen and finish this one.
        // The male and female paths do the same thing, and the choice is not stored anywhere.
        this.maleButton.setOnClickListener(new MaleClickListener(this));
        this.femaleButton.setOnClickListener(new FemaleClickListener(this));
    }

    @Override // android.app.Activity
    @SuppressLint({"InlinedApi"})
    public void onBackPressed() {
        Intent menuIntent = new Intent(this, MainActivity.class);
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuIntent);
        // finish() runs after startActivity so this screen is not left under MainActivity.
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
        // super.onResume runs first here, the reverse of onPause, so the ad resumes only once the
        // activity is resumed.
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
