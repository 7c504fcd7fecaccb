/*
 * Tracks an app-open ad's full-screen lifecycle for AppOpenManager. Showing the ad sets the shared
 * static isShowingAd flag. A dismissal or a failure to show clears the stored ad, resets the flag,
 * starts loading a fresh ad and then tells the waiting callback to continue, with both cases
 * taking the same steps in the same order.
 */
package appopen;

import com.bramedor.learntrading.utility.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import actions.ActivityCallback;

/**
 * Follows the app-open ad that the splash shows: once it is closed or cannot be shown, the next ad
 * is fetched and the splash goes on.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public final ActivityCallback callback;

    public AppOpenAdCallback(AppOpenManager appOpenManager, ActivityCallback callback) {
        this.appOpenManager = appOpenManager;
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before fetchAd runs, so the manager holds no spent ad while the next
        // one loads.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
        this.callback.onAdComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // adError is not read, so a failure is handled exactly like a dismissal.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
        this.callback.onAdComplete();
    }
}
