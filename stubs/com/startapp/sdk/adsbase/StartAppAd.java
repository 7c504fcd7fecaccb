// Stand-in for the Start.io (StartApp) SDK's StartAppAd (interstitial): every load ends in no fill,
// reported through onFailedToReceiveAd on the main looper, so the ad is never ready and a show
// reports adNotDisplayed.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private static boolean autoInterstitialEnabled = true;
    private static boolean splashEnabled = true;

    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Only clears a flag that nothing here reads; the SDK stops its automatic interstitials.
     */
    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }
}
