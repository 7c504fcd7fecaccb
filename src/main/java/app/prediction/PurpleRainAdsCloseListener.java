/*
 * Holds only an activity reference. Each callback forwards to it with no checks and no state of
 * its own, so firing both callbacks would run startTrading twice.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;

/**
 * PurpleRainAdsCloseListener — starts the trading simulation after interstitial closes or fails.
 */
public final class PurpleRainAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {

    /** Owning activity. */
    public final PurpleRainActivity activity;

    public PurpleRainAdsCloseListener(PurpleRainActivity activity) {
        // The reference is stored without a null check; a null activity fails only when a callback
        // runs.
        this.activity = activity;
    }

    /**
     * Dismissal and load failure both lead to startTrading, so a missing ad never blocks the
     * trade.
     */
    @Override
    public void adsDismiss() {
        activity.startTrading();
    }

    @Override
    public void adsNotLoaded() {
        activity.startTrading();
    }
}
