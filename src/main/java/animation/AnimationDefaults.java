/*
 * One AccelerateDecelerateInterpolator is held in a static field and shared by all users; the
 * private constructor keeps the class from being instantiated.
 */
package animation;

import android.view.animation.AccelerateDecelerateInterpolator;

/** The interpolator the trade screens name next to their Up and Down view setup. */
public final class AnimationDefaults {
    public static final AccelerateDecelerateInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private AnimationDefaults() {
    }
}
