// Stand-in for kotlinx.coroutines' GlobalScope under the shrunk name that the code uses: it forwards to the real one.
package B5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class d0_2 implements CoroutineScope {
    public static final d0_2 a = new d0_2();

    @Override
    public CoroutineContext getCoroutineContext() { return EmptyCoroutineContext.INSTANCE; }
}
