/*
 * Adapts a kotlinx coroutine Deferred to a CallbackToFutureAdapter future: when the adapter hands
 * over its completer, a completion handler built from that completer and the job is attached to
 * the job, and the stored object is returned as the adapter's debug tag.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class ListenableFutureResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * The Deferred passed to the constructor, kept as a Job because only its completion callback
     * is used.
     */
    public final Job job;
    public final Object result;

    public ListenableFutureResolver(Deferred coroutineDeferred, Object obj) {
        this.job = coroutineDeferred;
        this.result = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Job coroutineJob = this.job;
        Intrinsics.checkNotNullParameter(coroutineJob, "$this_asListenableFuture");
        CoroutineAdapterKt$asListenableFuture$1$1 completionHandler = new CoroutineAdapterKt$asListenableFuture$1$1(completer, coroutineJob);
        // invokeOnCompletion runs the handler at once if the job has already finished, so a
        // completer attached after the job ends still gets the handler.
        coroutineJob.invokeOnCompletion(completionHandler);
        // CallbackToFutureAdapter uses this return value only to describe the future in its
        // toString output.
        return this.result;
    }
}
