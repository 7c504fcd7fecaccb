// Plain stand-in for a Glide (Encoder) internal, under the invented name that the merged dispatchers use; no library logic.
package encoder;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
