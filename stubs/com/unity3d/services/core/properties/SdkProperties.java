// Plain stand-in for Unity Ads SDK's SdkProperties (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) { }
}
