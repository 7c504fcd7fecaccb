// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, leaf node) that the merged dispatchers name; no library logic.
package T1;

public abstract class q_2 implements u_2 {
    public u_2 a;
}
