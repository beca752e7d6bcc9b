// Stand-in for Google's ads SDK, which no registry here serves; ads are not rebuilt.
// The screens override onAdClosed; no ad is ever shown, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
