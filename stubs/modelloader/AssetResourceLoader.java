// Plain stand-in for a Glide (AssetUriLoader / ResourceLoader) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public class AssetResourceLoader implements Loader {
    public final Object source;
    public final Object delegate;

    public AssetResourceLoader(Object source, Object delegate) {
        this.source = source;
        this.delegate = delegate;
    }
}
