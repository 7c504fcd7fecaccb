// Plain stand-in for a IAB Open Measurement (tree walker) internal, under the invented name that the merged dispatchers use; no library logic.
package traversal;

public interface ViewTraversalListener {
}
