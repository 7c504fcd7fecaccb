// Plain stand-in for AndroidX Room's TransactionExecutor (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

public abstract class TransactionExecutor {
    public abstract void a();
}
