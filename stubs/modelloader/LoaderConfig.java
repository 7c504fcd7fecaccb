// Plain stand-in for a Glide (model loader settings) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public class LoaderConfig {
    public final int kind;

    public LoaderConfig(int kind) { this.kind = kind; }
}
