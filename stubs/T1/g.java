// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, children node) that the merged dispatchers name; no library logic.
package T1;

public abstract class g implements u_2 {
}
