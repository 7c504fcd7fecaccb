// Plain stand-in for a Play Billing (immutable list) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.internal.play_billing;

public abstract class ImmutableList {
    public abstract Object get(int index);
}
