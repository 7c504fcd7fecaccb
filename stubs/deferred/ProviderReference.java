// Plain stand-in for a Firebase components (deferred provider) internal, under the invented name that the merged dispatchers use; no library logic.
package deferred;

public interface ProviderReference {
    Object get();
}
