// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, double node) that the merged dispatchers name; no library logic.
package T1;

public abstract class l_2 extends q_2 {
}
