/*
 * Provides one shared sign-in options object that holds no settings. Every instance equals every
 * other instance, since all of its field comparisons are between nulls. Each one hashes the same
 * fixed array of false flags and nulls, so equals and hashCode stay consistent.
 */
package app.signin;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.M_2;

import java.util.Arrays;

public final class DefaultSignInOptions implements e_2 {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final DefaultSignInOptions instance;

    static {
        instance = new DefaultSignInOptions();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DefaultSignInOptions)) {
            return false;
        }

        // No option is ever set, so every field comparison is between nulls.
        return M_2.m(null, null) && (M_2.m(null, null)) && (M_2.m(null, null)) && (M_2.m(null, null)) && (M_2.m(null, null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
