// Plain stand-in for a Firebase Realtime Database (node) internal, under the invented name that the merged dispatchers use; no library logic.
package snapshot;

import core.QueryPath;

public interface ChildNodeMap extends Iterable<NodeEntry> {
    boolean hasChild(NodeKey key);

    boolean isLeafNode();

    boolean isEmpty();

    ChildNodeMap getImmediateChild(NodeKey key);

    ChildNodeMap getChild(QueryPath path);

    ChildNodeMap withPriority(ChildNodeMap priority);
}
