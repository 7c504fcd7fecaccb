// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), network callback) that the merged dispatchers name; no library logic.
package C0;

import java.io.IOException;
import java.util.Map;

public abstract class S1 {
    public abstract void p(String url, int status, IOException error, byte[] response, Map headers);
}
