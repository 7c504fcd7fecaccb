// Stand-in for the Kotlin standard library's Intrinsics.throwUninitializedPropertyAccessException under the invented name that the merged dispatchers use: it forwards to the real helper.
package kotlinrt;

public final class Intrinsics {
    public static void i(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
}
