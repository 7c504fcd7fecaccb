// Plain stand-in for a Material Components (BottomSheetDialog edge-to-edge) callback internal, under the invented name that the merged dispatchers use; no library logic.
package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class WindowInsetsHelper extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final WindowInsetsCompat insets;

    public WindowInsetsHelper(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void applyToWindow(Window window) { }

    /**
     * Empty; the library callback readjusts sheet padding and status bar as it moves.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) { }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
}
