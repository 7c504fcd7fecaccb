// Plain stand-in for a Google datatransport runtime (SQLite event store) internal, under the invented name that the merged dispatchers use; no library logic.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.eventstore.EventStoreConfig;
import app.eventstore.Transformer;

import metrics.DropReason;

import time.ClockSource;

public abstract class EventStore {
    public ClockSource clock;
    public EventStoreConfig config;

    public abstract SQLiteDatabase getDb();

    public abstract void recordDropped(int count, DropReason reason, String logSource);

    public static Object tryWithCursor(Cursor cursor, Transformer transformer) {
        try {
            return transformer.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
