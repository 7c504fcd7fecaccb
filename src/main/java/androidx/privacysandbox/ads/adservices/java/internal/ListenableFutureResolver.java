package androidx.privacysandbox.ads.adservices.java.internal;

import B5.J_2;
import B5.K_2;
import B5.t0_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties a coroutine job to a CallbackToFutureAdapter completer. The job and result are fixed at
 * construction.
 */
public final class ListenableFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final J_2 job;
    public final Object result;

    public ListenableFutureResolver(K_2 coroutineDeferred, Object obj) {
        this.job = coroutineDeferred;
        this.result = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        J_2 coroutineJob = this.job;
        Intrinsics.checkNotNullParameter(coroutineJob, "$this_asListenableFuture");
        CoroutineAdapterKt$asListenableFuture$1$1 completionHandler = new CoroutineAdapterKt$asListenableFuture$1$1(completer, coroutineJob);
        ((t0_2) coroutineJob).x(completionHandler);
        // The stored result goes back to the adapter unchanged.
        return this.result;
    }
}
