// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, tree visitor) that the merged dispatchers name; no library logic.
package O1;

import L1.g;

public interface e_2<T, R> {
    R j(g path, T value, R accumulator);
}
