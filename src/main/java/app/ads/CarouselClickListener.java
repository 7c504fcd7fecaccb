/*
 * Handles the two buttons of the CarouselActivity intro. Kind 0 ends the intro at once through
 * completeIntro. Any other kind moves the ViewPager2 forward one page, or calls completeIntro when
 * the current page is the last item in carouselAdapter.dataList. binding and carouselAdapter must
 * be set before a click, or the Kotlin uninitialized-property exception is thrown.
 */
package app.ads;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bramedor.learntrading.screen.CarouselActivity;

import app.adapters.GalleryAdapter;
import kotlin.jvm.internal.Intrinsics;
import bindings.CarouselBinding;

public final class CarouselClickListener implements View.OnClickListener {

    public final int kind;
    public final CarouselActivity activity;

    public CarouselClickListener(CarouselActivity carouselActivity, int i) {
        kind = i;
        activity = carouselActivity;
    }

    @Override
    public final void onClick(View view) {
        CarouselActivity carouselActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = CarouselActivity.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(carouselActivity, "this$0");
                carouselActivity.completeIntro();
                break;
            }
            default: {
                int i = CarouselActivity.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(carouselActivity, "this$0");

                CarouselBinding carouselBinding = carouselActivity.binding;
                if (carouselBinding != null) {
                    // Move to the next page, or finish once the last page is passed
                    int currentItem = ((ViewPager2) carouselBinding.viewPager).getCurrentItem() + 0x1;
                    GalleryAdapter galleryAdapter = carouselActivity.carouselAdapter;
                    if (galleryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselAdapter");
                        throw null;
                    }
                    // The comparison uses the adapter's list size. An empty list therefore
                    // completes the intro on the first click.
                    if (currentItem < galleryAdapter.dataList.size()) {
                        CarouselBinding currentBinding = carouselActivity.binding;
                        // binding is read again for the page change. It fails the same way as the
                        // first read if it has become unset.
                        if (currentBinding != null) {
                            ((ViewPager2) currentBinding.viewPager).setCurrentItem(currentItem);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        carouselActivity.completeIntro();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
    }
}
