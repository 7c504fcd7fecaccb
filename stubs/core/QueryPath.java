// Plain stand-in for a Firebase Realtime Database (path) internal, under the invented name that the merged dispatchers use; no library logic.
package core;

public interface QueryPath {
    QueryPath child(QueryPath path);
}
