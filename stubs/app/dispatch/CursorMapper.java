// Plain stand-in for a Google datatransport runtime (transport-context cursor reader) internal, under the invented name that the merged dispatchers use; no library logic.
package app.dispatch;

import app.eventstore.Transformer;

public class CursorMapper implements Transformer {
    public final int kind;

    public CursorMapper(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object input) { throw new UnsupportedOperationException("stand-in"); }
}
