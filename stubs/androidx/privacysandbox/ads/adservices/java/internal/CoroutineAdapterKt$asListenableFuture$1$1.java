// Plain stand-in for AndroidX Privacy Sandbox ads-adservices-java's asListenableFuture completion handler (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class CoroutineAdapterKt$asListenableFuture$1$1 implements Function1<Throwable, Unit> {
    public final CallbackToFutureAdapter.Completer completer;
    public final Job job;

    public CoroutineAdapterKt$asListenableFuture$1$1(CallbackToFutureAdapter.Completer completer, Job job) {
        this.completer = completer;
        this.job = job;
    }

    /**
     * Throws in this stub, whereas the library's handler completes the completer by cancelling it,
     * failing it, or setting the result.
     */
    @Override
    public Unit invoke(Throwable cause) { throw new UnsupportedOperationException("stand-in"); }
}
