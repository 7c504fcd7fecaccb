// Stand-in for the Kotlin standard library's coroutine intrinsics (createCoroutineUnintercepted, intercepted) under the shrunk name that the code uses: it forwards to the real one.
package K5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static Continuation f(Continuation completion, Object receiver, Function2 block) { return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion); }

    public static Continuation i(Continuation continuation) { return IntrinsicsKt.intercepted(continuation); }
}
