// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, assertions) that the merged dispatchers name; no library logic.
package O1;

public final class m_2 {
    public static void b(String message, boolean condition) { if (!condition) throw new AssertionError(message); }
}
