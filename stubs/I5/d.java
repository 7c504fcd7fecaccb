// Stand-in for kotlinx.coroutines' default dispatcher type under the shrunk name that the code uses: it forwards to the real one.
package I5;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class d extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public d(CoroutineDispatcher delegate) { this.delegate = delegate; }

    /**
     * Only dispatch forwards here; other dispatcher members keep the CoroutineDispatcher defaults.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) { delegate.dispatch(context, block); }
}
