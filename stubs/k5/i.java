// Plain stand-in for a shrunk library-internal type (Kotlin standard library, SuspendLambda) that the merged dispatchers name; no library logic.
package k5;

import i5.d;

public abstract class i extends c_2 {
    public final int arity;

    public i(int arity, d completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract d create(d completion);
}
