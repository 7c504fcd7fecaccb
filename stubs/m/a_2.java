// Plain stand-in for a shrunk library-internal type (Firebase Auth recaptcha call wrapper and the Kotlin standard library addSuppressed helper) that the merged dispatchers name; no library logic.
package m;

import kotlin.ExceptionsKt;

public abstract class a_2 {
    public abstract Object w(String token);

    public static void c(Throwable exception, Throwable suppressed) { ExceptionsKt.addSuppressed(exception, suppressed); }
}
