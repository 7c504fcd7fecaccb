// Plain stand-in for AndroidX WorkManager's SettableFuture (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work.impl.utils.futures;

public abstract class SettableFuture {
    public abstract boolean k(Object future);

    public abstract boolean cancel(boolean mayInterruptIfRunning);

    public abstract boolean isCancelled();
}
