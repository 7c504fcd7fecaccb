// Plain stand-in for a shrunk library-internal type (IAB Open Measurement, tree walker) that the merged dispatchers name; no library logic.
package K2;

public interface a_2 {
}
