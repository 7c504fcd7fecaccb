// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, sync tree) that the merged dispatchers name; no library logic.
package L1;

public abstract class y_2 {
    public ListenProvider e;

    public static Object h(Object query) { throw new UnsupportedOperationException("stand-in"); }

    public abstract void j(Object query);

    public abstract static class ListenProvider {
        public abstract void c(Object listenQuery);
    }
}
