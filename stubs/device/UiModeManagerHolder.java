// Plain stand-in for a IAB Open Measurement (UI mode holder) internal, under the invented name that the merged dispatchers use; no library logic.
package device;

import android.app.UiModeManager;

public final class UiModeManagerHolder {
    public static UiModeManager uiModeManager;
}
