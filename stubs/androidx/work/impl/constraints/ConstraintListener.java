// Plain stand-in for AndroidX WorkManager's ConstraintListener (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work.impl.constraints;

public interface ConstraintListener {
    void a(Object newValue);
}
