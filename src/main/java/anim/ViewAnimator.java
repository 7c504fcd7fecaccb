/*
 * Keeps the array it is given and, at start, hands it to animation.ViewAnimation, which does the
 * listener wiring.
 */
package anim;

import android.view.View;

import animation.ViewAnimation;

/**
 * Sets up the Up and Down views of LumiusActivity: start gives each of them the click listener
 * that places the prediction. The setup steps before it leave the views as they are.
 */
public class ViewAnimator {
    public final View[] views;

    public ViewAnimator(View[] views) {
        this.views = views;
    }

    public void prepare() {
    }

    public void configure() {
    }

    public void build() {
    }

    /**
     * Each call makes a new ViewAnimation over this array, so every view in it gets the listener.
     */
    public void start(View.OnClickListener listener) {
        new ViewAnimation(views).setListener(listener);
    }
}
