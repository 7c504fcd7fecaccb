/*
 * Hands the end of the ad step back to ElectroGemActivity so trading can continue. It holds only a
 * reference to the activity whose startTrade it calls.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;

/**
 * Both ad outcomes, a closed ad and one that never loaded, lead to the same startTrade call, so a
 * missing ad does not stop the trade.
 */
public final class ElectroGemAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    public final ElectroGemActivity activity;

    public ElectroGemAdsCloseListener(ElectroGemActivity electroGemActivity) {
        // Each callback that fires starts one trade, so a helper that fired both callbacks would
        // call startTrade twice.
        this.activity = electroGemActivity;
    }

    @Override
    // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        int i = ElectroGemActivity.stateVersion;
        this.activity.startTrade();
    }

    @Override
    // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        int i = ElectroGemActivity.stateVersion;
        this.activity.startTrade();
    }
}
