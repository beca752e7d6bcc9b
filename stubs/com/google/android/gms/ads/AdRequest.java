// Stand-in for Google's ads SDK, which no registry here serves; ads are not rebuilt.
// A request that the screens build and hand to AdView and InterstitialAd.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
