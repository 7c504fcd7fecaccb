package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramedor.learntrading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselActivityTest {

    private static boolean introSaved(CarouselActivity activity) {
        return prefs().getBoolean("intro", false);
    }

    private static String shownTitle(ViewPager2 pager) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return ((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void nextPagesThroughThreeSlidesThenOpensOptions() {
        CarouselActivity activity = Robolectric.buildActivity(CarouselActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        String[] titles = {
                activity.getString(R.string.intro_title_1),
                activity.getString(R.string.intro_title_3),
                activity.getString(R.string.intro_title_2)};
        for (int page = 0; page < 3; page++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(titles[page], shownTitle(pager));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(introSaved(activity));
            activity.findViewById(R.id.btnNext).performClick();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(introSaved(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensOptionsAtOnce() {
        CarouselActivity activity = Robolectric.buildActivity(CarouselActivity.class).setup().get();
        activity.findViewById(R.id.btnSkip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(introSaved(activity));
        assertTrue(activity.isFinishing());
    }
}
