// Plain stand-in for a Firebase Realtime Database (named node) internal, under the invented name that the merged dispatchers use; no library logic.
package snapshot;

public class NodeEntry {
    public NodeKey key;
    public ChildNodeMap node;
}
