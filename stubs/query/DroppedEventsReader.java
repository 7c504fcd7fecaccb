// Plain stand-in for a Google datatransport runtime (dropped-events cursor reader) internal, under the invented name that the merged dispatchers use; no library logic.
package query;

import java.util.HashMap;

import app.eventstore.Transformer;

import eventstore.EventStore;

import messaging.ResultCollector;

public class DroppedEventsReader implements Transformer {
    public final EventStore store;
    public final HashMap map;
    public final ResultCollector collector;
    public final int kind;

    public DroppedEventsReader(EventStore store, HashMap map, ResultCollector collector, int kind) {
        this.store = store;
        this.map = map;
        this.collector = collector;
        this.kind = kind;
    }

    /**
     * Throws, unlike the library reader, which fills the map from the cursor rows.
     */
    @Override
    public Object apply(Object input) { throw new UnsupportedOperationException("stand-in"); }
}
