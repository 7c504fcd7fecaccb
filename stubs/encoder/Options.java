// Plain stand-in for a Glide (Options) internal, under the invented name that the merged dispatchers use; no library logic.
package encoder;

public class Options {
}
