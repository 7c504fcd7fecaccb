// Plain stand-in for a IAB Open Measurement (tree walker) internal, under the invented name that the merged dispatchers use; no library logic.
package walker;

import android.view.View;

import org.json.JSONObject;

import traversal.ViewTraversalCallback;

public interface ViewVisitor {
    void visitChild(View view, ViewTraversalCallback callback, JSONObject state, boolean recursive);
}
