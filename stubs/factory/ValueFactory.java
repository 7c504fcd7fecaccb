// Plain stand-in for a Dagger (factory) internal, under the invented name that the merged dispatchers use; no library logic.
package factory;

public interface ValueFactory {
    Object get();
}
