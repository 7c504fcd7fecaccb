// Plain stand-in for a Firebase Realtime Database (indexed node) internal, under the invented name that the merged dispatchers use; no library logic.
package snapshot;

public class IndexedSnapshot {
    public final ChildNodeMap node;
    public final QueryIndex index;
    public final Object indexed;

    public IndexedSnapshot(ChildNodeMap node, QueryIndex index, Object indexed) {
        this.node = node;
        this.index = index;
        this.indexed = indexed;
    }

    public static IndexedSnapshot from(ChildNodeMap node) { return new IndexedSnapshot(node, null, null); }

    /**
     * Throws, unlike the library, which returns a copy with that child replaced.
     */
    public IndexedSnapshot updateChild(NodeKey key, ChildNodeMap child) { throw new UnsupportedOperationException("stand-in"); }
}
