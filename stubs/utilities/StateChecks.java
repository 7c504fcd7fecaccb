// Plain stand-in for a Firebase Realtime Database (assertions) internal, under the invented name that the merged dispatchers use; no library logic.
package utilities;

public final class StateChecks {
    public static void hardAssert(String message, boolean condition) { if (!condition) throw new AssertionError(message); }
}
