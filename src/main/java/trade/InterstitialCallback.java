package trade;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.LumiusActivity;

/**
 * Both outcomes of the interstitial, closed or never loaded, start the trade, so a missing ad
 * never blocks it.
 */
public final class InterstitialCallback implements AdsDismissInterface, AdsNotLoaded {
    public final LumiusActivity activity;

    public InterstitialCallback(LumiusActivity lumiusActivity) {
        this.activity = lumiusActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        this.activity.startTrade();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        this.activity.startTrade();
    }
}
