/*
 * Holds a fixed array of views: the setup methods change nothing, and setListener and onEnd put
 * one click listener on every view in the array.
 */
package animation;

import android.view.View;

/**
 * Sets up the Up and Down views of a trade screen: setListener (SparrowActivity) or onEnd
 * (BivesticActivity) gives each of them the click listener that places the prediction. The setup
 * steps before it leave the views as they are.
 */
public final class ViewAnimation {
    public final View[] views;

    /**
     * Two-view form: the pair becomes a new two-element array, first then second.
     */
    public ViewAnimation(View first, View second) {
        this.views = new View[]{first, second};
    }

    public ViewAnimation(View[] views) {
        this.views = views;
    }

    public void prepare() {
    }

    public void configure() {
    }

    public void play() {
    }

    public void setUp() {
    }

    public void moveIn() {
    }

    public void fadeIn() {
    }

    public void setListener(View.OnClickListener listener) {
        // An empty array sets nothing, and a null element throws NullPointerException at its
        // setOnClickListener call.
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public void onEnd(View.OnClickListener listener) {
        setListener(listener);
    }
}
