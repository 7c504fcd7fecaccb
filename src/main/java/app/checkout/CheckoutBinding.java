/*
 * The constructor chooses a field pair from kind alone and leaves the other pair null, so argument
 * order matters: the first view always becomes the root of its pair, and getRoot returns it.
 */
package app.checkout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two screens and told apart by kind: 27 is CheckoutActivity's wait screen
 * (root, countdownText), 28 is FirstActivity's splash (b is the root, c the logo image). Each
 * screen builds it from the views it has looked up, and reads the fields under its own names.
 */
public final class CheckoutBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View countdownText;
    public final View b;
    public final View c;

    public CheckoutBinding(int kind, View root, View view) {
        this.kind = kind;
        if (kind == 28) {
            this.b = root;
            this.c = view;
            this.root = null;
            this.countdownText = null;
        } else {
            this.root = root;
            this.countdownText = view;
            this.b = null;
            this.c = null;
        }
    }

    @Override
    public View getRoot() {
        // Kind 28 returns b; every other kind, including 27, returns root, so for example kind 27
        // yields the wait screen's root.
        return kind == 28 ? b : root;
    }
}
