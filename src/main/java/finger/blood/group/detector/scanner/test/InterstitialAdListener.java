/*
 * Reloads MainActivity's interstitial through loadInterstitial each time one is closed, so a fresh
 * ad can be ready for the next showInterstitial call.
 */
package finger.blood.group.detector.scanner.test;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
