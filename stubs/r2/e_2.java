// Plain stand-in for a shrunk library-internal type (Firebase Remote Config, config container) that the merged dispatchers name; no library logic.
package r2;

import org.json.JSONObject;

public class e_2 {
    public JSONObject b;
    public JSONObject e;
}
