/*
 * Lets the Lumius chart trigger a vibration through the screen's vibrator; on devices below API 26
 * a call does nothing.
 */
package trade;

import android.os.Build;

import app.callback.VibrationCallback;
import app.vibration.VibrationPattern;

import com.bramedor.learntrading.myAssets.LumiusActivity;

/** The chart's vibration callback for the Lumius screen. */
public final class ChartEventListener implements VibrationCallback {
    public final LumiusActivity activity;

    public ChartEventListener(LumiusActivity lumiusActivity) {
        this.activity = lumiusActivity;
    }

    @Override // app.callback.VibrationCallback
    public void onVibrate() {
        // Vibrating with an effect object needs API 26 or later; older devices get none.
        if (Build.VERSION.SDK_INT >= 26) {
            // activity.vibrator must be set before the chart calls back.
            this.activity.vibrator.vibrate(VibrationPattern.createEffect());
        }
    }
}
