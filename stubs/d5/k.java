// Stand-in for the Kotlin standard library's Unit under the shrunk name that the code uses: it forwards to the real one.
package d5;

import kotlin.Unit;

public final class k {
    public static final Unit a = Unit.INSTANCE;
}
