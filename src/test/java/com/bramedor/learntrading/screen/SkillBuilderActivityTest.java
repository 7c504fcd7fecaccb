/*
 * Drives the learning screen in Robolectric and checks three things: its sections behave as an
 * accordion, tapping a lesson opens the lesson screen with its title and text, and the back, exit
 * and store buttons do their jobs. The helpers follow one pattern: act on a view, then run the
 * paused main looper so queued layout and click work finishes before anything is read. Started
 * intents are taken from the shadow activity one at a time, so each check reads the intent its own
 * click produced. The premium flag is static, so it is put back after every test.
 */
package com.bramedor.learntrading.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkillBuilderActivityTest {

    @After
    public void tearDown() {
        // The premium flag sits in a static field that outlives a single test, so it is reset
        // here; otherwise a test that turned it on would change how later lesson screens handle
        // back.
        Constant.Companion.set_PrimeMem("off");
    }

    private static SkillBuilderActivity launch() {
        SkillBuilderActivity activity = Robolectric.buildActivity(SkillBuilderActivity.class).setup().get();
        // Idling lets the RecyclerView finish its first layout, so section() can find view holders
        // right after launch.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View section(SkillBuilderActivity activity, int position) {
        RecyclerView sections = activity.findViewById(R.id.rvLearn);
        // A row that has not been laid out has no view holder, and the lookup below would return
        // null, so the list is scrolled to the row and the looper run before asking.
        sections.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean isOpen(SkillBuilderActivity activity, int position) {
        View row = section(activity, position);
        // A section counts as open only when its expanded body shows and its collapsed card is
        // gone; either one alone is not enough.
        return row.findViewById(R.id.expandlayout).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.cardview).getVisibility() == View.GONE;
    }

    private static EducationInfoActivity openFirstLesson(SkillBuilderActivity activity) {
        // The lesson list sits inside the first section's row, so it is reached through that row's
        // view.
        RecyclerView lessons = section(activity, 0).findViewById(R.id.rcItemList);
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call in the same test
        // sees only intents started after this one.
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(EducationInfoActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson screen is built from the captured intent, so it receives exactly the extras
        // the learning screen put in it.
        EducationInfoActivity info = Robolectric.buildActivity(EducationInfoActivity.class, lesson).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    @Test
    public void thirteenSectionsFormAnAccordionWithTheFirstOpen() {
        SkillBuilderActivity activity = launch();
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.rvLearn)).getAdapter().getItemCount());
        // The first row shows its title in tvTitle_alt while other rows use tvTitle, so each is
        // read from its own view.
        assertEquals("Introduction", ((TextView) section(activity, 0).findViewById(R.id.tvTitle_alt)).getText());
        assertEquals("Buying and Selling", ((TextView) section(activity, 2).findViewById(R.id.tvTitle)).getText());
        assertTrue(isOpen(activity, 0));
        assertTrue(!isOpen(activity, 2));

        // Opening section 2 must close section 0, which keeps at most one section open at a time.
        section(activity, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isOpen(activity, 2));
        assertTrue(!isOpen(activity, 0));

        // A second tap on the open section closes it without reopening another, leaving every
        // section shut.
        section(activity, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!isOpen(activity, 2));
        assertTrue(!isOpen(activity, 0));
    }

    @Test
    public void tappingALessonOpensItWithItsTitleAndTextAndBackClosesIt() {
        SkillBuilderActivity activity = launch();
        EducationInfoActivity info = openFirstLesson(activity);
        assertEquals(info.getString(R.string.trading_mentor) + " - 1/13",
                ((TextView) info.findViewById(R.id.tvToolbarTitle)).getText().toString());
        WebView page = info.findViewById(R.id.mainWebView);
        // The page is loaded through loadDataWithBaseURL, so the shadow's last such call holds the
        // built HTML, which must contain the first lesson's opening words.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Trading is buying an asset"));

        info.findViewById(R.id.ivBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aLessonScreenOpenedWithoutALessonShowsAnEmptyPage() {
        EducationInfoActivity info = Robolectric.buildActivity(EducationInfoActivity.class).setup().get();
        WebView page = info.findViewById(R.id.mainWebView);
        // Even with no lesson in the intent the screen still loads its HTML wrapper rather than
        // failing.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<div class=\"lesson-text\">"));
    }

    @Test
    public void premiumBackClosesTheLessonAtOnceAndExitClosesItToo() {
        SkillBuilderActivity activity = launch();
        // Premium is switched on after the learning screen is up but before the lesson opens, so
        // only the lesson screen sees it, and its back must finish it at once.
        Constant.Companion.set_PrimeMem("on");
        EducationInfoActivity info = openFirstLesson(activity);
        info.onBackPressed();
        assertTrue(info.isFinishing());

        Constant.Companion.set_PrimeMem("off");
        // Reusing the same learning screen works because the first lesson's intent was already
        // taken off the queue; the exit button must close the non-premium lesson too.
        EducationInfoActivity other = openFirstLesson(activity);
        other.findViewById(R.id.ivExit).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void backArrowClosesTheLearnScreenAndTheActionOpensTheStore() {
        SkillBuilderActivity activity = launch();
        // The store intent is read before back is pressed, since both clicks feed the same queue
        // of started activities.
        activity.findViewById(R.id.ivAction).performClick();
        assertEquals(InAppStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
