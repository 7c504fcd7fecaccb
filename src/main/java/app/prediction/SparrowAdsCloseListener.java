/*
 * Forwards both ad outcomes, dismissed or never loaded, to SparrowActivity.startTrade, using the
 * activity given at construction. As a result, showing the interstitial never blocks a trade from
 * starting.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.SparrowActivity;

/**
 * Both ad dismissal and ad load failure lead to startTrade, so a trade starts whether or not the
 * ad appeared.
 */
public final class SparrowAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * The activity whose startTrade both callbacks call. It is fixed at construction.
     */
    public final SparrowActivity activity;

    public SparrowAdsCloseListener(SparrowActivity sparrowActivity) {
        this.activity = sparrowActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        int initialIndex = SparrowActivity.INITIAL_INDEX;
        activity.startTrade();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        int initialIndex = SparrowActivity.INITIAL_INDEX;
        activity.startTrade();
    }
}
