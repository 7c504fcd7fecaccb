/*
 * Builder adds nothing to ViewAnimator: its one constructor hands the views array straight to the
 * superclass, so all its behaviour comes from ViewAnimator.
 */
package transform;

import android.view.View;

import anim.ViewAnimator;

/** Setup of the Up and Down views of MasterActivity. */
public final class ViewTransformer {
    /**
     * The same setup as LumiusActivity's: start gives each view the click listener that places
     * the prediction, and the steps before it leave the views as they are.
     */
    public static final class Builder extends ViewAnimator {
        public Builder(View[] views) {
            super(views);
        }
    }
}
