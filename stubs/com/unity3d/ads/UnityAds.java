// Stand-in for Unity Ads UnityAds: initialisation completes on the main looper; every load ends in
// no fill and every show fails (nothing is ready), each reported through its listener on the main
// looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener initializationListener) {
        new Handler(Looper.getMainLooper()).post(initializationListener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId,
                UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        new Handler(Looper.getMainLooper()).post(() -> showListener.onUnityAdsShowFailure(placementId,
                UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    /**
     * No constants here; Unity Ads defines INTERNAL_ERROR, INVALID_ARGUMENT and
     * AD_BLOCKER_DETECTED.
     */
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    /**
     * No constants here; Unity Ads has COMPLETED and SKIPPED.
     */
    public enum UnityAdsShowCompletionState {
    }
}
