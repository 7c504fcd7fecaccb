// Plain stand-in for a Firebase Realtime Database (node filter) internal, under the invented name that the merged dispatchers use; no library logic.
package filter;

import core.QueryPath;

import snapshot.ChildNodeMap;
import snapshot.IndexedSnapshot;
import snapshot.NodeKey;
import snapshot.QueryIndex;

public interface EventRegistry {
    IndexedSnapshot updateChild(IndexedSnapshot snapshot, NodeKey key, ChildNodeMap child, QueryPath path, WriteTreeContext source, ChildChangeCollector collector);

    IndexedSnapshot updateFullNode(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, ChildChangeCollector collector);

    IndexedSnapshot updatePriority(IndexedSnapshot snapshot, ChildNodeMap priority);

    boolean filtersNodes();

    EventRegistry getIndexedFilter();

    QueryIndex getIndex();
}
