// Plain stand-in for a Glide (MultiModelLoaderFactory) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
