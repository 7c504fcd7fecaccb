// Plain stand-in for AndroidX SQLite's SupportSQLiteQuery (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String a();
}
