// Stand-in for the Kotlin standard library's null-check helpers (kotlin.jvm.internal.Intrinsics)
// under the shrunk name that the code imports: each forwards to the real helper.
package s5;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void i(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
