/*
 * Keeps the given array: prepare, configure and start do nothing, and setEndListener delegates the
 * listener wiring to animation.ViewAnimation.
 */
package animator;

import android.view.View;

import animation.ViewAnimation;

/**
 * Sets up the Up and Down views of RedWinActivity: setEndListener gives each of them the click
 * listener that places the prediction. The setup steps before it leave the views as they are.
 */
public final class ViewsAnimation {
    public final View[] views;

    public ViewsAnimation(View[] views) {
        this.views = views;
    }

    public void prepare() {
    }

    public void configure() {
    }

    public void start() {
    }

    /**
     * setEndListener is the only method that acts, so calling it alone is enough for every view to
     * get the listener.
     */
    public void setEndListener(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
