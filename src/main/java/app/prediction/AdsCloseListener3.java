package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;

/**
 * Both ad outcomes, a closed ad and one that never loaded, lead to the same startTrade call, so a
 * missing ad does not stop the trade.
 */
public final class AdsCloseListener3 implements AdsDismissInterface, AdsNotLoaded {
    public final ElectroGemActivity activity;

    public AdsCloseListener3(ElectroGemActivity electroGemActivity) {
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
