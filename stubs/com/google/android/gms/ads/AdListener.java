// Stand-in for Google's ad SDK (not served here): a plain listener whose callbacks do nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
