// Plain stand-in for a Glide (end of stream) internal, under the invented name that the merged dispatchers use; no library logic.
package reader;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
