// Plain stand-in for a Firebase components (ComponentFactory) internal, under the invented name that the merged dispatchers use; no library logic.
package app.dispatch;

public interface InstanceFactory {
    Object provide(InstanceContainer container);
}
