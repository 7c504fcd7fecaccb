// Plain stand-in for AndroidX Room's InvalidationTracker, with only the members that the merged dispatchers use; no library logic. androidx.room:room-runtime is served, but the merged dispatchers and the app's androidx.room files use shrunk members that it lacks (RoomDatabase.l() and h(), InvalidationTracker.a and j_2, MultiInstanceInvalidationClient's one-letter fields), so the package stays a stand-in.
package androidx.room;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class InvalidationTracker {
    public RoomDatabase a;
    public ObservedTableTracker i;
    public final ObserverMap j_2 = new ObserverMap();

    public abstract void a(Observer observer);

    public abstract void d(Object database);

    public abstract static class Observer {
    }

    public abstract static class ObserverWrapper {
        public int[] b;

        public abstract void b(String[] tables);
    }

    public abstract static class ObservedTableTracker {
        public abstract boolean c(int[] tableIds);
    }

    /**
     * This is a LinkedHashMap in this stub, so removing an entry while iterating throws
     * ConcurrentModificationException; Room's SafeIterableMap allows removal during iteration.
     */
    public static final class ObserverMap extends LinkedHashMap<Observer, ObserverWrapper> implements Iterable<Map.Entry<Observer, ObserverWrapper>> {
        public ObserverWrapper d(Object observer) { return remove(observer); }

        @Override
        public Iterator<Map.Entry<Observer, ObserverWrapper>> iterator() { return entrySet().iterator(); }
    }
}
