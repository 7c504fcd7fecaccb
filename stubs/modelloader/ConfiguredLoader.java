// Plain stand-in for a Glide (model loader) internal, under the invented name that the merged dispatchers use; no library logic.
package modelloader;

public class ConfiguredLoader implements Loader {
    public final LoaderConfig config;
    public final int kind;

    public ConfiguredLoader(LoaderConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
