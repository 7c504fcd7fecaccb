// Plain stand-in for AndroidX WorkManager's WorkForegroundRunnable, with only the members that the merged dispatchers use; no library logic. androidx.work:work-runtime is served, but TaskRunnable uses shrunk members that it lacks (SettableFuture.k, WorkerWrapper.q, WorkForegroundRunnable.a and d, ConstraintTracker.e, ConstraintListener.a), so the package stays a stand-in.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public SettableFuture a;
    public ListenableWorker d;
}
