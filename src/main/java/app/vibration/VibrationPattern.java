/*
 * Builds a 50 ms one-shot vibration at default amplitude. VibrationEffect needs API 26, so callers
 * check the version first.
 */
package app.vibration;

import android.os.VibrationEffect;

/**
 * The short buzz the trading screens give when the chart asks for one.
 */
public final class VibrationPattern {

    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
