// Stand-in for the Kotlin standard library's text helpers (contains, trim) under the shrunk name that the code uses: it forwards to the real ones.
package A5;

import kotlin.text.StringsKt;

public final class m_2 {
    public static CharSequence F(CharSequence text) { return StringsKt.trim(text); }

    public static boolean m(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
}
