// Plain stand-in for a shrunk library-internal type (Kotlin standard library, Continuation) that the merged dispatchers name; no library logic.
package i5;

public interface d {
}
