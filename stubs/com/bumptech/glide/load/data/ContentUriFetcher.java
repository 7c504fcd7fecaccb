// Plain stand-in for a Glide (local Uri fetcher) internal, under the invented name that the merged dispatchers use; no library logic.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class ContentUriFetcher implements DataFetcher<Object> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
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
