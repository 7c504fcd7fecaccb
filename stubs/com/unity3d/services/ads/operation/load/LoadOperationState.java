// Plain stand-in for Unity Ads SDK's LoadOperationState (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) { }
}
