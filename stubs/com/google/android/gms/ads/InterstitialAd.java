// Stand-in for Google's ad SDK (not served here): a full-screen ad that shows nothing. A loaded
// ad, once shown, is closed at once and its listener told, as when a user closes a real one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The stub marks the ad loaded at once, while the SDK loads asynchronously and reports
        // isLoaded true only later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
