// Plain stand-in for a shrunk library-internal type (IAB Open Measurement, state helper) that the merged dispatchers name; no library logic.
package M2;

import org.json.JSONObject;

public final class b_2 {
    public static JSONObject a(int x, int y, int width, int height) { throw new UnsupportedOperationException("stand-in"); }
}
