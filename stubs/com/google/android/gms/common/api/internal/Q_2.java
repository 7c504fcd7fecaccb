// Plain stand-in for a shrunk library-internal type (Google Play services base (GoogleApiClient internals), client) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api.internal;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class Q_2 {
    public Lock a;
    public Condition b;
    public Object c, d, i, j;
    public Map f;
    public List h;
    public K_2 k;
    public Q_2 m;
    public Set p;
}
