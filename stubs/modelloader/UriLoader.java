// Plain stand-in for a Glide (UriLoader) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) { this.factory = factory; }
}
