// Plain stand-in for AndroidX SQLite's SupportSQLiteOpenHelper, with only the members that the merged dispatchers use; no library logic. androidx.sqlite:sqlite is served, but CallbackDispatcher and the app's androidx.room files use shrunk members that it lacks (Configuration.Builder's fields b to e, SupportSQLiteOpenHelper.D(), SupportSQLiteQuery.a()), so the package stays a stand-in.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    Object D();

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    final class Configuration {
        public final Context context;
        public final Object b;
        public final Object c;
        public final boolean d;
        public final boolean e;

        public Configuration(Context context, Object b, Object c, boolean d, boolean e) {
            this.context = context;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        public static final class Builder {
            public final Context context;
            public Object b;
            public Object c;
            public boolean d;
            public boolean e;

            public Builder(Context context) { this.context = context; }

            /**
             * This stub checks nothing, whereas the library's build() throws
             * IllegalArgumentException when no callback was set.
             */
            public Configuration build() { return new Configuration(context, b, c, d, e); }
        }
    }
}
