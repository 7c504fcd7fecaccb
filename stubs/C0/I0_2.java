// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), consent setting parser) that the merged dispatchers name; no library logic.
package C0;

public final class I0_2 {
    public static G0_2 b(char value) { throw new UnsupportedOperationException("stand-in"); }
}
