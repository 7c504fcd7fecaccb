// Plain stand-in for a IAB Open Measurement (tracked view registry) internal, under the invented name that the merged dispatchers use; no library logic.
package registry;

import java.util.ArrayList;

import session.TrackedView;

public class ViewRegistry {
    public static ViewRegistry instance;
    public final ArrayList<TrackedView> trackedViews = new ArrayList<>();
}
