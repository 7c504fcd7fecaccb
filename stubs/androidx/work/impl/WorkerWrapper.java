// Plain stand-in for AndroidX WorkManager's WorkerWrapper (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerWrapper {
    public SettableFuture q;
}
