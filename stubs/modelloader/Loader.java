// Plain stand-in for a Glide (ModelLoader) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public interface Loader {
}
