/*
 * Advances the cursor one row, reads column 0 as a long and pairs it with the stored time offset
 * in a U.g result.
 */
package app.eventstore;

import android.database.Cursor;

public final class CursorIdMapper implements Transformer {
    public final long timeOffset;

    @Override // app.eventstore.Transformer
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        long value = cursor.getLong(0);
        return new U.g(value, this.timeOffset);
    }

    public CursorIdMapper(long timeOffset) {
        this.timeOffset = timeOffset;
    }
}
