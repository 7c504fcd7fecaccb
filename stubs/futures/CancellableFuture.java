// Plain stand-in for a Guava / WorkManager (cancellable future) internal, under the invented name that the merged dispatchers use; no library logic.
package futures;

public interface CancellableFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
