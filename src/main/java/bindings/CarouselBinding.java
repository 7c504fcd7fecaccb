/*
 * Groups the carousel screen's views so callers reach them through fields instead of repeated
 * lookups. The constructor stores each view as given, and getRoot returns the LinearLayout that
 * was passed as root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** View binding of activity_carousel, built by CarouselActivity from the views it has looked up. */
public final class CarouselBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final TextView textView;
    public final WormDotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    /**
     * Nothing is checked here, so a null view surfaces only where it is first used.
     */
    public CarouselBinding(LinearLayout root, MaterialButton button, TextView textView,
            WormDotsIndicator dotsIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.textView = textView;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
