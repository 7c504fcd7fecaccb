// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class j4_2 {
    public static void d(j4_2 owner, Executor executor, b_2 callback) { }

    public interface b_2 {
    }
}
