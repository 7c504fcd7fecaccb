// Plain stand-in for a shrunk library-internal type (Firebase Auth recaptcha call wrapper) that the merged dispatchers name; no library logic.
package m;

public abstract class a_2 {
    public abstract Object w(String token);
}
