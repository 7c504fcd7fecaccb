// Plain stand-in for a shrunk library-internal type (Kotlin standard library, ContinuationImpl) that the merged dispatchers name; no library logic.
package k5;

import i5.d;

public abstract class c_2 implements d {
    public final d completion;

    public c_2(d completion) { this.completion = completion; }

    public abstract Object invokeSuspend(Object result);
}
