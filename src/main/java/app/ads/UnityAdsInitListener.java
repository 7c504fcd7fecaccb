/*
 * Unity Ads initialization listener that only writes results to the debug log and changes no app
 * state. Success logs the game ID from the activity's AdsPref; failure logs the error type and
 * message.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.util.Log;

import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.screen.FirstActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {

    public final FirstActivity activity;

    public UnityAdsInitListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        Log.d(ContentValues.TAG, "Unity Ads Initialization Complete");
        AdsPref adsPref = this.activity.adsPref;
        // adsPref must be set on the activity before initialization completes, or this throws
        // NullPointerException.
        Intrinsics.checkNotNull(adsPref);
        Log.d(ContentValues.TAG, "Unity Ads Game ID : " + adsPref.getUnityGameId());
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        // Failure is only logged; nothing here retries initialization.
        Log.d(ContentValues.TAG, "Unity Ads Initialization Failed: [" + error + "] " + message);
    }
}
