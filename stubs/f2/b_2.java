// Plain stand-in for a shrunk library-internal type (Firebase components, provider) that the merged dispatchers name; no library logic.
package f2;

public interface b_2 {
    Object get();
}
