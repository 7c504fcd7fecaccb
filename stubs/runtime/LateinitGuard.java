// Stand-in for the Kotlin standard library's Intrinsics.throwUninitializedPropertyAccessException under the invented name that the merged dispatchers use: it forwards to the real helper.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class LateinitGuard {
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
