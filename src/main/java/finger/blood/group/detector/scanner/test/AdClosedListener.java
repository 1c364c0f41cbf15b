/*
 * Reloads an interstitial ad on the given Scanneracts each time the ad being shown is closed.
 */
package finger.blood.group.detector.scanner.test;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Scanneracts scanActivity;

    AdClosedListener(Scanneracts scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    public void onAdClosed() {
        scanActivity.loadInterstitial();
    }
}
