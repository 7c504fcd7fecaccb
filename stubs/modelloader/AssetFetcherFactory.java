// Plain stand-in for a Glide (AssetUriLoader.AssetFetcherFactory) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    DataFetcher buildAssetFetcher(AssetManager assetManager, String path);
}
