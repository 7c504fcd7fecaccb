// Stand-in for AppLovin MAX MaxNativeAd, as the merged dispatchers' library branches name it (none loads with the stand-in).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
