// Stand-in for kotlinx.coroutines' JobSupport (invokeOnCompletion) under the shrunk name that the code uses: it forwards to the real one.
package B5;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public abstract class t0_2 implements J_2 {
    public final DisposableHandle x(Function1 handler) { return invokeOnCompletion(handler); }
}
