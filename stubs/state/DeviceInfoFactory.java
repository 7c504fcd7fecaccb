// Plain stand-in for a IAB Open Measurement (state factory) internal, under the invented name that the merged dispatchers use; no library logic.
package state;

import org.json.JSONObject;

public final class DeviceInfoFactory {
    /**
     * Throws; the library builds a JSON object from these bounds.
     */
    public static JSONObject create(int x, int y, int width, int height) { throw new UnsupportedOperationException("stand-in"); }
}
