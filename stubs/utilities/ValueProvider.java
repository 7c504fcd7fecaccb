// Plain stand-in for a Firebase Realtime Database (tree visitor) internal, under the invented name that the merged dispatchers use; no library logic.
package utilities;

import core.QueryPath;

public interface ValueProvider {
    Object onValue(QueryPath path, Object value, Object accumulator);
}
