// Plain stand-in for AndroidX WorkManager's ListenableWorker (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public abstract ListenableFuture<Object> getForegroundInfoAsync();
}
