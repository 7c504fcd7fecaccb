// Plain stand-in for a Firebase components (deferred provider) holder internal, under the invented name that the merged dispatchers use; no library logic.
package holder;

import java.util.concurrent.atomic.AtomicReference;

import auth.AuthProvider;

public class ProviderHolder {
    public final AtomicReference<AuthProvider> current = new AtomicReference<>();
}
