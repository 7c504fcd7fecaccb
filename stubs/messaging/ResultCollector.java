// Plain stand-in for a Google datatransport runtime (log source metrics builder) internal, under the invented name that the merged dispatchers use; no library logic.
package messaging;

public class ResultCollector {
    public final int kind;

    public ResultCollector(int kind) { this.kind = kind; }
}
