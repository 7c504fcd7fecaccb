// Plain stand-in for a shrunk library-internal type (Material text field, clear-text end icon) that the merged dispatchers name; no library logic.
package f1;

import android.widget.EditText;

public class d {
    public EditText i;

    public void q() { }
}
