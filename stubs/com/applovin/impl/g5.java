// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

public class g5 {
    public static void e(g5 owner, u4_2 bidInfo, t4_2.a_2 listener) { }
}
