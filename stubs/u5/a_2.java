// Stand-in for the Kotlin standard library's Result helpers (createFailure, throwOnFailure) under the shrunk name that the code uses: it forwards to the real one.
package u5;

import kotlin.ResultKt;

public final class a_2 {
    public static Object a(Throwable exception) { return ResultKt.createFailure(exception); }

    public static void i(Object result) { ResultKt.throwOnFailure(result); }
}
