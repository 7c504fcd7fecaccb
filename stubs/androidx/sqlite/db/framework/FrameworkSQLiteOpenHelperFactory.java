// Plain stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory, with only the members that the merged dispatchers use; no library logic. androidx.sqlite:sqlite-framework and sqlite are served, but the factory builds the sqlite interfaces, and CallbackDispatcher and the app's androidx.room files use shrunk members that the library lacks (Configuration.Builder's fields b to e, SupportSQLiteOpenHelper.D(), SupportSQLiteQuery.a()), so the package stays a stand-in.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * Throws in this stub, whereas the library returns a FrameworkSQLiteOpenHelper built from the
     * configuration.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) { throw new UnsupportedOperationException("stand-in"); }
}
