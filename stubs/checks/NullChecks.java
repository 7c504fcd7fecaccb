// Stand-in for the Kotlin standard library's Intrinsics.checkNotNull under the invented name that UserProfileActivity uses: it forwards to the real helper.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
