// Plain stand-in for a Glide (ModelLoaderFactory) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
