// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, sync point) that the merged dispatchers name; no library logic.
package L1;

import java.util.ArrayList;

import Q1.i;

public abstract class o {
    public abstract boolean f();

    public abstract i d();

    public abstract ArrayList e();
}
