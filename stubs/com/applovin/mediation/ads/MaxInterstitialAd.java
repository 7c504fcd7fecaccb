// Stand-in for AppLovin MAX MaxInterstitialAd: every load ends in no fill, reported through the
// listener's onAdLoadFailed on the main looper, so the ad is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener adListener = listener;
        if (adListener != null) {
            MaxError error = new MaxError() {
                @Override
                public String getMessage() {
                    return "No fill";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoadFailed(adUnitId, error));
        }
    }

    /**
     * isReady is always false and showAd does nothing, because every load here fails with "No
     * fill"; the MAX SDK can load and show an interstitial.
     */
    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        // Shows nothing: no ad is ever ready.
    }
}
