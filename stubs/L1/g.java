// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, path) that the merged dispatchers name; no library logic.
package L1;

public abstract class g {
    public abstract boolean isEmpty();
}
