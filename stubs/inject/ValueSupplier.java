// Plain stand-in for a Google datatransport runtime / Dagger (provider) internal, under the invented name that the merged dispatchers use; no library logic.
package inject;

public interface ValueSupplier {
    Object get();
}
