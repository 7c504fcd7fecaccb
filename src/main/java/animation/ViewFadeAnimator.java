/*
 * Holds the two views as a new array; fadeIn, slideUp and accelerateDecelerate only return this,
 * so they can be chained before start.
 */
package animation;

import android.view.View;

/**
 * Sets up the Up and Down views of PurpleRainActivity: start gives each of them the click listener
 * that places the prediction. The setup steps before it leave the views as they are.
 */
public final class ViewFadeAnimator {
    public final View[] views;

    public ViewFadeAnimator(View first, View second) {
        this.views = new View[]{first, second};
    }

    public ViewFadeAnimator fadeIn() {
        return this;
    }

    public ViewFadeAnimator slideUp() {
        return this;
    }

    public ViewFadeAnimator accelerateDecelerate() {
        return this;
    }

    /**
     * Hands the array to a new ViewAnimation, so both views get the same listener, e.g. after
     * fadeIn().slideUp().start(listener).
     */
    public void start(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
