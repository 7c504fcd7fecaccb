// Plain stand-in for AppLovin SDK's MaxAdViewImpl (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(MaxAdViewImpl owner, a_2.a_3 listener, com.applovin.impl.mediation.d.b_2 result) { }
}
