// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), service) that the merged dispatchers name; no library logic.
package C0;

public abstract class u0_2 {
    public Flags g;

    public abstract boolean e();

    public abstract Sessions k();

    public abstract static class Flags {
        public abstract boolean q(Object appId, z_2 flag);
    }

    public abstract static class Sessions {
        public abstract void o();
    }
}
