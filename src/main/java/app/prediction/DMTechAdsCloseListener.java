/*
 * Handles both ways an interstitial ad can end for DMTechActivity, dismissal and failure to load,
 * by calling the activity's startTrade in each case.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.DMTechActivity;

/**
 * Whether the ad was dismissed or never loaded, the trade starts, so a missing ad does not block a
 * trade.
 */
public final class DMTechAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * Activity whose startTrade both callbacks call. It is set once at construction.
     */
    public final DMTechActivity activity;

    public DMTechAdsCloseListener(DMTechActivity dMTechActivity) {
        this.activity = dMTechActivity;
    }

    @Override
    public void adsDismiss() {
        int initial = DMTechActivity.initialCount;
        this.activity.startTrade();
    }

    @Override
    public void adsNotLoaded() {
        int initial = DMTechActivity.initialCount;
        this.activity.startTrade();
    }
}
