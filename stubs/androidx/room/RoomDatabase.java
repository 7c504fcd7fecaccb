// Plain stand-in for AndroidX Room's RoomDatabase (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    public abstract boolean l();

    public abstract SupportSQLiteOpenHelper h();
}
