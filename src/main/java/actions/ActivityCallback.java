/*
 * Keeps the FirstActivity it is given and, when onAdComplete is called, calls that activity's
 * openNextScreen, so the splash moves on only from this callback.
 */
package actions;

import com.bramedor.learntrading.screen.FirstActivity;

/**
 * Goes on from the splash once its app-open ad is over (kind 23).
 */
public final class ActivityCallback {
    public final FirstActivity activity;

    public ActivityCallback(FirstActivity firstActivity, int kind) {
        this.activity = firstActivity;
    }

    public final void onAdComplete() {
        this.activity.openNextScreen();
    }
}
