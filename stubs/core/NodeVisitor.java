// Plain stand-in for a Firebase Realtime Database (tree visitor) internal, under the invented name that the merged dispatchers use; no library logic.
package core;

import snapshot.ChildNodeMap;

public interface NodeVisitor {
    Object visit(QueryPath path, ChildNodeMap node);
}
