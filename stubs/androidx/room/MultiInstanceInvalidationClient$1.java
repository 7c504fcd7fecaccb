// Plain stand-in for AndroidX Room's MultiInstanceInvalidationClient observer (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

public abstract class MultiInstanceInvalidationClient$1 extends InvalidationTracker.Observer {
}
