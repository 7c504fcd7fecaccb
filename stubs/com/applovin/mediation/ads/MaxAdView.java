// Stand-in for AppLovin MAX banner MaxAdView: every load ends in no fill, reported through the
// listener's onAdLoadFailed on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fails with a "No fill" error posted to the main looper, and only when a listener
     * is set; the MAX SDK requests a banner and can report onAdLoaded.
     */
    public void loadAd() {
        MaxAdViewAdListener adListener = listener;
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
}
