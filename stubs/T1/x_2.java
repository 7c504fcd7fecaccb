// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, string node) that the merged dispatchers name; no library logic.
package T1;

public abstract class x_2 extends q_2 {
    public String c;
}
