// Plain stand-in for Unity Ads SDK's ShowOperationState (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) { }
}
