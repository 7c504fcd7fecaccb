/*
 * Keeps the given array: prepare, configure and start do nothing, and onEnd delegates the listener
 * wiring to animation.ViewAnimation.
 */
package animator;

import android.view.View;

import animation.ViewAnimation;

/**
 * Sets up the Up and Down views of ElectroGemActivity: onEnd gives each of them the click listener
 * that places the prediction. The setup steps before it leave the views as they are.
 */
public final class PanelAnimator {
    public final View[] views;

    public PanelAnimator(View[] views) {
        this.views = views;
    }

    public void prepare() {
    }

    public void configure() {
    }

    public void start() {
    }

    /**
     * onEnd is the only method that acts, so calling it alone is enough for every view to get the
     * listener.
     */
    public void onEnd(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
