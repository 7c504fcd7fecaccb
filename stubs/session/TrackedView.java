// Plain stand-in for a IAB Open Measurement (tracked view) internal, under the invented name that the merged dispatchers use; no library logic.
package session;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedView {
    public WeakReference<View> viewRef;
}
