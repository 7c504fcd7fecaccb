/*
 * Sends both outcomes of an interstitial ad, closed by the user or never loaded, to the same
 * MicraGreenActivity.startTracking call.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;

/**
 * Both ad outcomes, dismissed and not loaded, start tracking, so a round begins whether or not an
 * ad was shown.
 */
public final class MicraGreenAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    public final MicraGreenActivity activity;

    public MicraGreenAdsCloseListener(MicraGreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adsDismiss() {
        int initialValue = MicraGreenActivity.INITIAL_VALUE;
        // Each callback calls startTracking once with no guard, so if both fired for one ad,
        // tracking would start twice.
        activity.startTracking();
    }

    @Override
    public final void adsNotLoaded() {
        int initialValue = MicraGreenActivity.INITIAL_VALUE;
        activity.startTracking();
    }
}
