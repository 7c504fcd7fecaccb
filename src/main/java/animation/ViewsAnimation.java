/*
 * Keeps the given array: fadeIn, slideUp and scaleUp do nothing, and start delegates the listener
 * wiring to animation.ViewAnimation.
 */
package animation;

import android.view.View;

/**
 * Sets up the Up and Down views of CusecActivity: start gives each of them the click listener that
 * places the prediction. The setup steps before it leave the views as they are.
 */
public final class ViewsAnimation {
    public final View[] views;

    public ViewsAnimation(View[] views) {
        this.views = views;
    }

    public void fadeIn() {
    }

    public void slideUp() {
    }

    public void scaleUp() {
    }

    /**
     * Every view in the array, whatever its length, gets the listener.
     */
    public void start(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
