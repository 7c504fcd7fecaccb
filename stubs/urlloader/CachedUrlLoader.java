// Plain stand-in for a Glide (HttpGlideUrlLoader) internal, under the invented name that the merged dispatchers use; no library logic.
package urlloader;

import com.google.android.gms.common.api.internal.ValueHolder;

import modelloader.Loader;

public class CachedUrlLoader implements Loader {
    public final ValueHolder cache;

    public CachedUrlLoader(ValueHolder cache) { this.cache = cache; }
}
