/*
 * Connects the ad helper's two outcome callbacks to BivesticActivity, keeping the activity it was
 * built with.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.BivesticActivity;

/** Starts the prediction once the ad is dismissed or could not be loaded. */
public final class BivesticAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * The activity is held by a strong reference for as long as the ad helper keeps this listener.
     */
    public final BivesticActivity activity;

    public BivesticAdsCloseListener(BivesticActivity bivesticActivity) {
        this.activity = bivesticActivity;
    }

    /**
     * Both callbacks start the prediction, so the prediction runs whether the ad was closed or
     * never loaded.
     */
    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public final void adsDismiss() {
        int initialIndex = BivesticActivity.INITIAL_INDEX;
        this.activity.startPrediction();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public final void adsNotLoaded() {
        int initialIndex = BivesticActivity.INITIAL_INDEX;
        this.activity.startPrediction();
    }
}
