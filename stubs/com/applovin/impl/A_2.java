// Plain stand-in for a shrunk library-internal type (R8 outline helper placed in AppLovin's package) that the merged dispatchers name; no library logic.
package com.applovin.impl;

public final class A_2 {
    public static String g(String text, long value) { return text + value; }

    public static void p(Object value) { }
}
