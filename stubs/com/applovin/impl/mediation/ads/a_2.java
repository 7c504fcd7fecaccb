// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
