/*
 * Unity Ads initialization listener that only logs; LaunchCallback uses it on the AppLovin path.
 * On success it logs completion and the Unity game id. On failure it logs the error and its
 * message.
 */
package app.ads;

import android.util.Log;

import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.screen.FirstActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import kotlin.jvm.internal.Intrinsics;

public final class UnityInitListener implements IUnityAdsInitializationListener {

    public final FirstActivity activity;

    public UnityInitListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        Log.d("ContentValues", "Unity Ads Initialization Complete");
        // adsPref is read when the callback fires, not when the listener is built, and
        // checkNotNull throws if it is null by then.
        AdsPref adsPref = this.activity.adsPref;
        Intrinsics.checkNotNull(adsPref);
        Log.d("ContentValues", "Unity Ads Game ID : " + adsPref.getUnityGameId());
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        Intrinsics.checkNotNullParameter(unityAdsInitializationError, "error");
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("ContentValues", "Unity Ads Initialization Failed: [" + unityAdsInitializationError + "] " + str);
    }
}
