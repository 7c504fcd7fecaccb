// Plain stand-in for a Dagger (provider) internal, under the invented name that the merged dispatchers use; no library logic.
package component;

public interface ComponentProvider {
    Object provide();
}
