/*
 * Connects the ad library's dismiss callback to HomeActivity: adsDismiss delegates to a new
 * AssetViewLauncher built for the same activity.
 */
package app.ads;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.screen.HomeActivity;

/**
 * HomeActivity's interstitial: once the ad shown for a tapped asset row is closed, the asset opens
 * as AssetViewLauncher opens it.
 */
public final class HomeAdsCloseListener implements AdsDismissInterface {

    public final HomeActivity activity;

    public HomeAdsCloseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        // A fresh launcher is made for each dismissal, so nothing is kept between ads.
        new AssetViewLauncher(this.activity).adsDismiss();
    }
}
