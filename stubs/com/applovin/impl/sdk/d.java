// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl.sdk;

public class d {
    public static void b(d owner, com.applovin.impl.sdk.c_2.a_2 event) { }
}
