// Stand-in for Google Mobile Ads (AdMob) NativeAd; AdLoader never fills, so no instance is made.
package com.google.android.gms.ads.nativead;

/**
 * Has none of the library's asset getters, such as getHeadline or getBody.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
