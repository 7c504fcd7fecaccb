// Plain stand-in for a Firebase Realtime Database (change accumulator) internal, under the invented name that the merged dispatchers use; no library logic.
package filter;

import event.ChildChange;

public interface ChildChangeCollector {
    void trackChildChange(ChildChange change);
}
