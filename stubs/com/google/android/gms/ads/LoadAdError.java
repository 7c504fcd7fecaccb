// Stand-in for Google Mobile Ads (AdMob) LoadAdError: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
