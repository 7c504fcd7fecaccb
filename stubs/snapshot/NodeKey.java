// Plain stand-in for a Firebase Realtime Database (child key) internal, under the invented name that the merged dispatchers use; no library logic.
package snapshot;

public interface NodeKey {
}
