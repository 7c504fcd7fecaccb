// Plain stand-in for AndroidX SQLite's SupportSQLiteQuery, with only the members that the merged dispatchers use; no library logic. androidx.sqlite:sqlite is served, but CallbackDispatcher and the app's androidx.room files use shrunk members that it lacks (Configuration.Builder's fields b to e, SupportSQLiteOpenHelper.D(), SupportSQLiteQuery.a()), so the package stays a stand-in.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String a();
}
