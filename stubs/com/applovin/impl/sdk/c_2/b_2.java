// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl.sdk.c_2;

public interface b_2 {
    void a(a_2 event);
}
