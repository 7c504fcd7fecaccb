// Plain stand-in for a Firebase Realtime Database (change) internal, under the invented name that the merged dispatchers use; no library logic.
package event;

import snapshot.IndexedSnapshot;
import snapshot.NodeKey;

public class ChildChange {
    public final int type;
    public final IndexedSnapshot snapshot;
    public final NodeKey key;
    public final IndexedSnapshot oldSnapshot;

    public ChildChange(int type, IndexedSnapshot snapshot, NodeKey key, IndexedSnapshot oldSnapshot) {
        this.type = type;
        this.snapshot = snapshot;
        this.key = key;
        this.oldSnapshot = oldSnapshot;
    }
}
