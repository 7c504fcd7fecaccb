/*
 * Hides an activity's result panel once an animation finishes, using one listener class shared by
 * eleven screens. A caller builds it with a host activity and an index, then attaches it to an
 * animation. When the animation ends, the index picks which concrete activity type the host is
 * cast to, and that activity's binding supplies the resultLayout that is hidden. The start and
 * repeat callbacks do nothing beyond checking their argument. The index and host are fixed at
 * construction and must agree, because each case casts the host without checking its type.
 */
package app.prediction;

import app.ads.BaseActivity;

public final class AnimationEndListener implements android.view.animation.Animation.AnimationListener {

    /**
     * Runs once the animation reaches its end. The host must be the type that matches the index,
     * or the cast throws ClassCastException and the panel stays visible. Each case first checks
     * the argument through the Kotlin runtime, which throws if animation is null, so a null never
     * reaches the cast.
     */
    @Override public final void onAnimationEnd(android.view.animation.Animation animation) {
        // Indexes 0 to 9 each map to one activity under myAssets. Index 0 is BivesticActivity,
        // which BivesticCountdownTimer relies on.
        switch (index) {
            case 0: {
                // The null check comes before the cast in every case, so a null animation fails
                // the same way whatever the index.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.BivesticActivity) host).getBinding().resultLayout.setVisibility(8);
                // Returning here keeps control from falling into the later cases; without it the
                // host would also be cast to CamicoActivity and that cast would fail.
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.CamicoActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.CusecActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.DMTechActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.ElectroGemActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            // For example, index 5 treats the host as a LumiusActivity, and only that activity's
            // resultLayout is hidden.
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.LumiusActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.MicraGreenActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.PurpleRainActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.RedWinActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.myAssets.SparrowActivity) host).getBinding().resultLayout.setVisibility(8);
                return;
            }
            // Any index outside 0 to 9, including a negative one, lands here and treats the host
            // as MasterActivity. The value 8 passed to setVisibility is View.GONE, which hides the
            // panel and frees the space it took in the layout.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ((com.bramedor.learntrading.screen.MasterActivity) host).getBinding().resultLayout.setVisibility(8);
            }
        }
    }

    /**
     * Repeat events need no action here. Each branch only checks that animation is non-null, so
     * the switch on index changes nothing but which identical check runs.
     */
    @Override public final void onAnimationRepeat(android.view.animation.Animation animation) {
        switch (index) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }
    }

    /**
     * Start events, like repeats, do nothing but reject a null animation; the panel is only
     * touched when the animation ends.
     */
    @Override public final void onAnimationStart(android.view.animation.Animation animation) {
        switch (index) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }
    }

    /**
     * Selects the activity type in onAnimationEnd: 0 to 9 map to the myAssets screens, and every
     * other value maps to MasterActivity.
     */
    public final int index;

    /**
     * Activity whose result panel is hidden; its runtime class must match the type chosen by
     * index.
     */
    public final BaseActivity host;

    /**
     * Nothing here checks that activity and i agree, so a mismatch only shows up when the
     * animation ends.
     */
    public AnimationEndListener(BaseActivity activity, int i) {
        this.index = i;
        this.host = activity;
    }
}
