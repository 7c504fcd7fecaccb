// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import java.util.List;

public class z1_2 {
    public static void b(z1_2 owner, y1_2 event, List trackers) { }
}
