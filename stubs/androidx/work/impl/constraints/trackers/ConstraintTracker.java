// Plain stand-in for AndroidX WorkManager's ConstraintTracker (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker {
    public Object e;
}
