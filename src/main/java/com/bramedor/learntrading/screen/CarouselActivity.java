/*
 * Shows a three-slide introduction in a ViewPager2 with a worm dots indicator, then records that
 * the intro was seen and moves on to OptionActivity. onCreate inflates the layout, checks that
 * each required child view exists and builds CarouselBinding from them. It then fills galleryViews
 * from drawable and string resources and hands that list to GalleryAdapter. Taps on the text view
 * and the button go to CarouselClickListener instances created with 0 and 1. completeIntro writes
 * the "intro" preference flag, launches OptionActivity through safedkStartActivity and finishes
 * this screen.
 */
package com.bramedor.learntrading.screen;

import bindings.CarouselBinding;

import app.adapters.GalleryAdapter;

import app.ads.BaseActivity;
import app.ads.CarouselClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.safedk.android.utils.Logger;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.infomodel.GalleryView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselActivity extends BaseActivity {

    /**
     * Slide data, filled in onCreate before GalleryAdapter is built from this same list object.
     */
    public final ArrayList<GalleryView> galleryViews = new ArrayList<>();

    public GalleryAdapter carouselAdapter;

    public static final int FIRST_INDEX = 0;

    public CarouselBinding binding;

    public CarouselActivity() {
    }

    /**
     * Marks the intro as done by writing true under the "intro" key with apply(), which writes to
     * disk asynchronously. It then opens OptionActivity and finishes, so Back from OptionActivity
     * does not return to the carousel.
     */
    public final void completeIntro() {

        SharedPreferences prefs = this.getPrefs();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("intro", true);
        edit.apply();
        safedkStartActivity(this, new Intent(this, OptionActivity.class));
        this.finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Resolve the required views; a missing one aborts with its resource name.
        View view = this.getLayoutInflater().inflate(2131492894, null, false);
        // missingId is set either before a check or in the branch taken after a failed one, so at
        // the throw it names the view that was not found. For example, with the button and text
        // view present but the dots indicator absent, it ends as 2131296502.
        int missingId = 2131296416;
        MaterialButton button = ViewBindings.findChildViewById(view, 2131296416);
        if (button != null) {
            missingId = 2131296421;
            TextView textView = ViewBindings.findChildViewById(view, 2131296421);
            if (textView != null) {
                missingId = 2131296502;
                WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(view, 2131296502);
                if (dotsIndicator != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one. The
                    // ScrollView is only checked for presence and is not kept.
                    LinearLayout layout = (LinearLayout) view;
                    if ((ScrollView) ViewBindings.findChildViewById(view, 2131296876) != null) {
                        ViewPager2 pager = ViewBindings.findChildViewById(view, 2131297078);
                        if (pager != null) {
                            // CarouselBinding receives the resolved views, and setContentView then
                            // shows the same inflated tree that these references point into.
                            this.binding = new CarouselBinding(layout, button, textView, dotsIndicator, pager);
                            this.setContentView(layout);
                            LinearLayout linearLayout = (LinearLayout) this.binding.root;
                            // checkNotNullExpressionValue throws NullPointerException if the
                            // binding root is null, before the insets helper receives it.
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            applyWindowInsets(this, linearLayout, true, true, 5);
                            LinearLayout linearLayout1 = (LinearLayout) this.binding.root;
                            Intrinsics.checkNotNullExpressionValue(linearLayout1, "getRoot(...)");
                            setNavWhite(linearLayout1);

                            SharedPreferences prefs = this.getPrefs();
                            SharedPreferences.Editor edit = prefs.edit();
                            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");

                            String introTitle1 = getString(2131886199);
                            Intrinsics.checkNotNullExpressionValue(introTitle1, "getString(...)");
                            String introText1 = getString(2131886200);
                            Intrinsics.checkNotNullExpressionValue(introText1, "getString(...)");
                            // Slides are added as ic_intro1, ic_intro3, ic_intro2, each pairing a
                            // drawable with a title and a body string resource. GalleryAdapter
                            // receives them in this list order.
                            galleryViews.add(new GalleryView(R.drawable.ic_intro1, introTitle1, introText1));
                            String introTitle3 = getString(2131886203);
                            Intrinsics.checkNotNullExpressionValue(introTitle3, "getString(...)");
                            String introText3 = getString(2131886204);
                            Intrinsics.checkNotNullExpressionValue(introText3, "getString(...)");
                            galleryViews.add(new GalleryView(R.drawable.ic_intro3, introTitle3, introText3));
                            String introTitle2 = getString(2131886201);
                            Intrinsics.checkNotNullExpressionValue(introTitle2, "getString(...)");
                            String introText2 = getString(2131886202);
                            Intrinsics.checkNotNullExpressionValue(introText2, "getString(...)");
                            galleryViews.add(new GalleryView(R.drawable.ic_intro2, introTitle2, introText2));
                            carouselAdapter = new GalleryAdapter(this, galleryViews);
                            ViewPager2 viewPager2 = (ViewPager2) binding.viewPager;
                            viewPager2.setAdapter(carouselAdapter);
                            CarouselBinding carouselBinding = binding;
                            ((ViewPager2) carouselBinding.viewPager).setAdapter(carouselAdapter);
                            ViewPager2 viewPager = (ViewPager2) carouselBinding.viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
                            WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) carouselBinding.dotsIndicator;
                            // The indicator is linked to the pager only after the adapter is set,
                            // so it attaches to a pager that already holds all three slides.
                            wormDotsIndicator.setViewPager2(viewPager);
                            ((TextView) binding.textView).setOnClickListener(new CarouselClickListener(this, 0));
                            ((MaterialButton) binding.button).setOnClickListener(new CarouselClickListener(this, 1));
                            // Only the path where every required view was found gets here. All
                            // other paths fall through to the throw below.
                            return;
                        }
                        missingId = 2131297078;
                    } else {
                        missingId = 2131296876;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message. The
        // NullPointerException ends onCreate, so the activity never runs with a partial binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written even when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
