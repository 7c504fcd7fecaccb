/*
 * Connects CusecActivity's ad callbacks to its prediction start: one instance serves as both the
 * dismissed and the not-loaded listener, and each callback calls startPrediction on the activity
 * given at construction.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.CusecActivity;

/**
 * Both outcomes start the prediction: the ad being dismissed and the ad failing to load. A missing
 * ad therefore never blocks the trade.
 */
public final class CusecAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * The listener holds no other state, so both callbacks behave identically.
     */
    public final CusecActivity activity;

    public CusecAdsCloseListener(CusecActivity cusecActivity) {
        this.activity = cusecActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public final void adsDismiss() {
        int i2 = CusecActivity.DEFAULT_VALUE;
        this.activity.startPrediction();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public final void adsNotLoaded() {
        int i2 = CusecActivity.DEFAULT_VALUE;
        this.activity.startPrediction();
    }
}
