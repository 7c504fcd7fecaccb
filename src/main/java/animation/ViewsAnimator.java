/*
 * Keeps the given array: scale, fade and loop do nothing, and start delegates the listener wiring
 * to animation.ViewAnimation.
 */
package animation;

import android.view.View;

/**
 * Sets up the Up and Down views of CamicoActivity: start gives each of them the click listener
 * that places the prediction. The setup steps before it leave the views as they are.
 */
public final class ViewsAnimator {
    public final View[] views;

    public ViewsAnimator(View[] views) {
        this.views = views;
    }

    public void scale() {
    }

    public void fade() {
    }

    public void loop() {
    }

    /**
     * Every view in the array, whatever its length, gets the listener.
     */
    public void start(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
