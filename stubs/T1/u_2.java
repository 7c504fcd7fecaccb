// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, node) that the merged dispatchers name; no library logic.
package T1;

public interface u_2 extends Iterable {
    boolean isEmpty();

    boolean T();

    u_2 getPriority();
}
