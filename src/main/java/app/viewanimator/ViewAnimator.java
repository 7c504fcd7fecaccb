/*
 * Keeps the given view array and, on start, passes it together with the listener to a new
 * ViewAnimation.
 */
package app.viewanimator;

import android.view.View;

import animation.ViewAnimation;

/**
 * Sets up the Up and Down views of DMTechActivity: start gives each of them the click listener
 * that places the prediction. The setup steps before it leave the views as they are.
 */
public final class ViewAnimator {
    /**
     * The field is the caller's own array, so later changes to it are seen by start.
     */
    public final View[] views;

    public ViewAnimator(View[] views) {
        this.views = views;
    }

    public void prepare() {
    }

    public void fadeIn() {
    }

    public void slideUp() {
    }

    /**
     * A new ViewAnimation is built on every call.
     */
    public void start(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
