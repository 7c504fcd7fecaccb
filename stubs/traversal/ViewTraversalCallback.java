// Plain stand-in for a IAB Open Measurement (tree walker callback) internal, under the invented name that the merged dispatchers use; no library logic.
package traversal;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraversalCallback {
    JSONObject getState(View view);

    void iterateChildren(View view, JSONObject state, ViewTraversalListener listener, boolean isSecondLevel, boolean recursive);
}
