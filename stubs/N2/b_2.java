// Plain stand-in for a shrunk library-internal type (IAB Open Measurement, tree walker) that the merged dispatchers name; no library logic.
package N2;

import android.view.View;

import org.json.JSONObject;

public interface b_2 extends K2.a_2 {
    void a(View view, K2.b_2 processor, JSONObject state, boolean isFullTree);
}
