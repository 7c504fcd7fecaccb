// Plain stand-in for a Glide (asset path fetcher) internal, under the invented name that the merged dispatchers use; no library logic.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class AssetFileFetcher implements DataFetcher<Object> {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetFileFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) { throw new UnsupportedOperationException("stand-in"); }

    @Override
    public void cleanup() { }

    @Override
    public void cancel() { }

    @Override
    public Class<Object> getDataClass() { throw new UnsupportedOperationException("stand-in"); }

    @Override
    public DataSource getDataSource() { throw new UnsupportedOperationException("stand-in"); }
}
