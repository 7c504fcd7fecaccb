// Plain stand-in for a shrunk library-internal type (Google datatransport runtime, time window) that the merged dispatchers name; no library logic.
package U;

public class g {
    public final long a;
    public final long b;

    public g(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
