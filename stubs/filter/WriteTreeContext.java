// Plain stand-in for a Firebase Realtime Database (complete child source) internal, under the invented name that the merged dispatchers use; no library logic.
package filter;

public interface WriteTreeContext {
}
