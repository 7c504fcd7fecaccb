// Plain stand-in for a Firebase components (ComponentContainer) internal, under the invented name that the merged dispatchers use; no library logic.
package app.dispatch;

public interface InstanceContainer {
}
