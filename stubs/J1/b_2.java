// Plain stand-in for a shrunk library-internal type (unidentified library callback) that the merged dispatchers name; no library logic.
package J1;

public interface b_2 {
}
