// Plain stand-in for a Firebase components (event subscriber) internal, under the invented name that the merged dispatchers use; no library logic.
package events;

public interface EventListener {
}
