/*
 * Runs the scan screen. It holds a banner ad, an interstitial, a start sound and a downward
 * animation on the scanner images. Touches on the scan layout and the animation's events are
 * handled by ScanTouchListener and ScanAnimationListener, which are given this activity and can
 * reach its package-private fields and methods. The MediaPlayer is released in onPause and
 * recreated in onResume. Back returns to Nameedtiro.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Scanneracts extends Activity {
    private AdView adView;
    int counter;
    private InterstitialAd interstitialAd;
    MediaPlayer player;
    ImageView barImage;
    ImageView plusImage;
    LinearLayout scanLayout;
    Animation scanAnimation = null;
    /**
     * Raw sound resource. Both onCreate and onResume build the player from this ID.
     */
    int soundResId = R.raw.satrts;
    ImageView machineImage = null;
    int plusDrawableId = R.drawable.paluscner;
    int pauseDrawableId = R.drawable.plause1;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sccneract);
        if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
            this.adView = (AdView) findViewById(R.id.mainLayout1);
            // Unlike the other screens, this request also adds the emulator as a test device, so
            // runs on an emulator get test ads.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
            this.adView.loadAd(adRequest);
        } else {
            this.adView = (AdView) findViewById(R.id.mainLayout1);
            this.adView.getLayoutParams().height = 0;
        }
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new AdClosedListener(this));
        // Called only after interstitialAd is created just above, because loadInterstitial reads
        // the field without a null check.
        loadInterstitial();
        // MediaPlayer.create returns null if the resource cannot be prepared, which is why onPause
        // and onResume both check player for null.
        this.player = MediaPlayer.create(getApplicationContext(), this.soundResId);
        this.plusImage = (ImageView) findViewById(R.id.pluses);
        this.scanLayout = (LinearLayout) findViewById(R.id.scanlinbs);
        this.machineImage = (ImageView) findViewById(R.id.machiones);
        this.barImage = (ImageView) findViewById(R.id.barview);
        // The animation has to be loaded before its listener is attached below, otherwise
        // scanAnimation would still be null there.
        loadScanAnimation();
        this.scanLayout.setOnTouchListener(new ScanTouchListener(this));
        this.scanAnimation.setAnimationListener(new ScanAnimationListener(this));
    }

    private void loadScanAnimation() {
        this.scanAnimation = AnimationUtils.loadAnimation(this, R.anim.down);
    }

    @Override // android.app.Activity
    @SuppressLint({"InlinedApi"})
    public void onBackPressed() {
        Intent menuIntent = new Intent(this, Nameedtiro.class);
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuIntent);
        finish();
    }

    @Override // android.app.Activity
    protected void onPause() {
        if (this.player != null) {
            this.player.stop();
            // A stopped player can't start again, so it is released and onResume creates a new one.
            this.player.release();
            this.player = null;
        }
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        if (this.player == null) {
            // Recreates the player that onPause released. On the first resume after onCreate, the
            // player already exists and is kept.
            this.player = MediaPlayer.create(getApplicationContext(), this.soundResId);
        }
        if (this.adView != null) {
            this.adView.resume();
        }
        super.onResume();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    final void showInterstitial() {
        // Shows the interstitial if one is loaded, and otherwise starts a load without waiting for
        // it. It is package-private so that helper classes holding this activity can call it.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Requests an ad only when none is ready, so repeated calls do not replace a loaded
        // interstitial.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }
}
