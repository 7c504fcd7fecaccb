// Plain stand-in for AppLovin MAX MaxNativeAdView's shrunk click handler that the merged dispatchers name; no library logic.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) { }
}
