// Plain stand-in for a Firebase components (OptionalProvider) internal, under the invented name that the merged dispatchers use; no library logic.
package app.dispatch;

import deferred.ProviderHandler;
import deferred.ProviderReference;

public class LazyProvider {
    public static final ProviderReference EMPTY_PROVIDER = () -> null;
    public ProviderHandler handler;
    public ProviderReference delegate = EMPTY_PROVIDER;
}
