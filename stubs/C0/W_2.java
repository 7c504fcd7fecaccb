// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), event callback) that the merged dispatchers name; no library logic.
package C0;

import android.os.Bundle;

public interface W_2 {
    void a(String appId, String name, Bundle params);
}
