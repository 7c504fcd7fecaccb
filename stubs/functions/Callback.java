// Plain stand-in for a Kotlin standard library (Function1) internal, under the invented name that the merged dispatchers use; no library logic.
package functions;

public interface Callback {
    Object invoke(Object value);
}
