// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, named node) that the merged dispatchers name; no library logic.
package T1;

public class s_2 {
    public Key a;
    public u_2 b;

    public static class Key {
        public String a;
    }
}
