// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), event logger) that the merged dispatchers name; no library logic.
package C0;

import android.os.Bundle;

public abstract class R0_2 {
    public abstract void A(String origin, String name, Bundle params, boolean first, boolean second, long timeMillis);
}
