// Plain stand-in for AndroidX Room's QueryInterceptorStatement (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

public class QueryInterceptorStatement {
    public Callback c;

    public interface Callback {
        void a();
    }
}
