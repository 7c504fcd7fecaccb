// Plain stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) { throw new UnsupportedOperationException("stand-in"); }
}
