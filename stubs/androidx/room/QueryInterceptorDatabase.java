// Plain stand-in for AndroidX Room's QueryInterceptorDatabase, with only the members that the merged dispatchers use; no library logic. androidx.room:room-runtime is served, but the merged dispatchers and the app's androidx.room files use shrunk members that it lacks (RoomDatabase.l() and h(), InvalidationTracker.a and j_2, MultiInstanceInvalidationClient's one-letter fields), so the package stays a stand-in.
package androidx.room;

public class QueryInterceptorDatabase {
}
