/*
 * Forwards both ad outcomes to RedWinActivity.startTimer, using the activity given at
 * construction. Neither callback touches any other state.
 */
package app.prediction;

import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.RedWinActivity;

/**
 * Both outcomes of the interstitial, dismissed or never loaded, start the timer. A prediction
 * therefore always reaches its countdown.
 */
public final class RedWinAdsCloseListener implements AdsDismissInterface, AdsNotLoaded {
    /**
     * The activity whose startTimer both callbacks call. It is fixed at construction and is never
     * replaced.
     */
    public final RedWinActivity activity;

    public RedWinAdsCloseListener(RedWinActivity redWinActivity) {
        this.activity = redWinActivity;
    }

    public void adsDismiss() {
        int i = RedWinActivity.FLAG;
        this.activity.startTimer();
    }

    public void adsNotLoaded() {
        int i = RedWinActivity.FLAG;
        this.activity.startTimer();
    }
}
