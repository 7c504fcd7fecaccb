/*
 * Ad callback that calls startSimulation on the MasterActivity it was built with, both when an ad
 * is dismissed and when an ad fails to load, so a prediction round starts in either case.
 */
package app.ads;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.screen.MasterActivity;

public final class AdsCallbackHandler implements AdsDismissInterface, AdsNotLoaded {
    public final MasterActivity activity;

    public AdsCallbackHandler(MasterActivity masterActivity) {
        this.activity = masterActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public final void adsDismiss() {
        int i = MasterActivity.DEFAULT_STEP;
        this.activity.startSimulation();
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public final void adsNotLoaded() {
        int i = MasterActivity.DEFAULT_STEP;
        this.activity.startSimulation();
    }
}
