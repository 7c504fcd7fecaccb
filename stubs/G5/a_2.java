// Stand-in for kotlinx.coroutines' resumeCancellableWith under the shrunk name that the code uses: it forwards to the real one.
package G5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a_2 {
    public static void h(Continuation continuation, Object result, Function1 onCancellation) { DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation); }
}
