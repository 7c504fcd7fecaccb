// Stand-in for kotlinx.coroutines' main dispatcher holder (MainDispatcherLoader) under the shrunk name that the code uses: it forwards to the real one.
package G5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
