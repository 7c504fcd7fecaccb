// Plain stand-in for AppLovin SDK's AppLovinNativeAdImpl (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
