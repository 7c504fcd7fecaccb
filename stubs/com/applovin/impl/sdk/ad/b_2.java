// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4_2;

public class b_2 {
    public static Object a(e_2 owner, y4_2 value) { throw new UnsupportedOperationException("stand-in"); }
}
