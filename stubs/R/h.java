// Plain stand-in for a shrunk library-internal type (Google datatransport runtime, event) that the merged dispatchers name; no library logic.
package R;

public abstract class h {
}
