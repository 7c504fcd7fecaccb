// Plain stand-in for AndroidX Room's MultiInstanceInvalidationClient (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

public class MultiInstanceInvalidationClient {
    public String a;
    public InvalidationTracker b;
    public int d;
    public InvalidationTracker.Observer e;
    public IMultiInstanceInvalidationService f;
    public Object g;
}
