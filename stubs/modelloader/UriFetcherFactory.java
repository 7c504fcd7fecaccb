// Plain stand-in for a Glide (UriLoader.LocalUriFetcherFactory) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher buildUriFetcher(Uri data);
}
