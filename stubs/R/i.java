// Plain stand-in for a shrunk library-internal type (Google datatransport runtime, transport context value) that the merged dispatchers name; no library logic.
package R;

public abstract class i extends o {
}
