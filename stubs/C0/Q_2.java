// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), logger) that the merged dispatchers name; no library logic.
package C0;

public abstract class Q_2 {
    public Channel n;

    public abstract static class Channel {
        public abstract void b(String message);

        public abstract void c(String message, Object value);
    }
}
