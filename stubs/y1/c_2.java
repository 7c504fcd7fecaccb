// Plain stand-in for a shrunk library-internal type (Analytics connector) that the merged dispatchers name; no library logic.
package y1;

import android.os.Bundle;

public interface c_2 extends b_2 {
    void a(String origin, String name, Bundle params);
}
