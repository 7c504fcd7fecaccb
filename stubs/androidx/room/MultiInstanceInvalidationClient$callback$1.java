// Plain stand-in for AndroidX Room's MultiInstanceInvalidationClient callback (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    public static int b;
}
