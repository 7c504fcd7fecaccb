// Stand-in for kotlinx.coroutines' Dispatchers under the shrunk name that the code uses: it forwards to the real one.
package B5;

import I5.d;

import kotlinx.coroutines.Dispatchers;

public final class P_2 {
    /**
     * These wrap the real dispatchers in d, so they never equal Dispatchers.Default or
     * Dispatchers.IO.
     */
    public static final d a = new d(Dispatchers.getDefault());
    public static final d c = new d(Dispatchers.getIO());
}
