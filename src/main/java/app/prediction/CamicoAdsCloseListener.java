/*
 * Connects CamicoActivity's ad callbacks to its trade start: the dismissed callback and the
 * not-loaded callback both call startTrading on the activity given at construction.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.CamicoActivity;

/**
 * Trading starts whether the ad is dismissed or never loads, so a missing ad never blocks the
 * trade.
 */
public final class CamicoAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * The only state held; both callbacks act on this activity in exactly the same way.
     */
    public final CamicoActivity activity;

    public CamicoAdsCloseListener(CamicoActivity camicoActivity) {
        this.activity = camicoActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        int i = CamicoActivity.INITIAL_VALUE;
        this.activity.startTrading();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        int i = CamicoActivity.INITIAL_VALUE;
        this.activity.startTrading();
    }
}
