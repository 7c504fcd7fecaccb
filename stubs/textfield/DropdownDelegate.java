// Plain stand-in for a Material Components (DropdownMenuEndIconDelegate) internal, under the invented name that the merged dispatchers use; no library logic.
package textfield;

import android.view.View;
import android.widget.TextView;

public class DropdownDelegate {
    public TextView textView;
    public View iconView;
}
