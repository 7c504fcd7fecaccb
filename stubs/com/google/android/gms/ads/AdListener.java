// Stand-in for Google Mobile Ads (AdMob) AdListener (banner and native-loader events).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
