// Plain stand-in for AndroidX WorkManager's WorkForegroundRunnable (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public SettableFuture a;
    public ListenableWorker d;
}
