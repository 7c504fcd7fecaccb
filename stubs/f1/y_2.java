// Plain stand-in for a shrunk library-internal type (Material text field, password toggle end icon) that the merged dispatchers name; no library logic.
package f1;

import android.widget.EditText;

public class y_2 {
    public EditText f;

    public void q() { }
}
