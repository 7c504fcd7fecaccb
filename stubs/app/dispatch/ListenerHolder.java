// Plain stand-in for a Firebase components (LazySet) internal, under the invented name that the merged dispatchers use; no library logic.
package app.dispatch;

import java.util.Set;

import deferred.ProviderReference;

public class ListenerHolder {
    public Set<Object> values;
    public Set<ProviderReference> providers;
}
