/*
 * Adds system-bar insets to a view's padding whenever window insets are applied. Each side keeps a
 * fixed base padding and gets that side's inset added only when its flag is set. The insets are
 * returned unchanged.
 */
package app.ads;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final int basePaddingLeft;
    public final boolean applyLeft;
    public final int basePaddingTop;
    public final boolean applyTop;
    public final int basePaddingRight;
    public final boolean applyRight;
    public final int basePaddingBottom;
    public final boolean applyBottom;

    /**
     * The base values should be the padding the view had before any insets. onApplyWindowInsets
     * sets padding from them each time instead of adding to the current padding, so repeated calls
     * do not stack.
     */
    public InsetsPaddingListener(
            int basePaddingLeft,
            boolean applyLeft,
            int basePaddingTop,
            boolean applyTop,
            int basePaddingRight,
            boolean applyRight,
            int basePaddingBottom,
            boolean applyBottom) {
        this.basePaddingLeft = basePaddingLeft;
        this.applyLeft = applyLeft;
        this.basePaddingTop = basePaddingTop;
        this.applyTop = applyTop;
        this.basePaddingRight = basePaddingRight;
        this.applyRight = applyRight;
        this.basePaddingBottom = basePaddingBottom;
        this.applyBottom = applyBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        Intrinsics.checkNotNullParameter(view, "view");

        // 7 combines status bars (1), navigation bars (2) and caption bar (4), the same mask as
        // WindowInsetsCompat.Type.systemBars().
        Insets insets = compat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");

        // Example: a base top of 16 with applyTop and a 24 px status-bar inset gives a top padding
        // of 40. With applyTop false, the top padding stays 16.
        int leftInset = applyLeft ? insets.left : 0;
        int paddingLeft = basePaddingLeft + leftInset;

        int topInset = applyTop ? insets.top : 0;
        int paddingTop = basePaddingTop + topInset;

        int rightInset = applyRight ? insets.right : 0;
        int paddingRight = basePaddingRight + rightInset;

        int bottomInset = applyBottom ? insets.bottom : 0;
        int paddingBottom = basePaddingBottom + bottomInset;

        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The same insets object is passed back, so the listener does not consume the insets.
        return compat;
    }
}
