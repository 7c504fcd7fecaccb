// Plain stand-in for a Firebase components (deferred provider) handler internal, under the invented name that the merged dispatchers use; no library logic.
package deferred;

public interface ProviderHandler {
    void handle(ProviderReference reference);
}
