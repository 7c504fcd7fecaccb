// Plain stand-in for a shrunk library-internal type (IAB Open Measurement, node processor) that the merged dispatchers name; no library logic.
package K2;

import android.view.View;

import org.json.JSONObject;

public interface b_2 {
    JSONObject a(View view);

    void h(View view, JSONObject state, a_2 walker, boolean sortByZ, boolean isFullTree);
}
