// Plain stand-in for a Material Components (BottomSheetDialog) internal, under the invented name that the merged dispatchers use; no library logic.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetHost extends Dialog {
    public BottomSheetBehavior behavior;
    public View sheetContainer;
    public WindowInsetsHelper insetsHelper;

    public BottomSheetHost(Context context) { super(context); }
}
