// Plain stand-in for a Firebase Realtime Database (index) internal, under the invented name that the merged dispatchers use; no library logic.
package snapshot;

public interface QueryIndex {
}
