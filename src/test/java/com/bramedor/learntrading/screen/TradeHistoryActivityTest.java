/*
 * Fills the trade history database and the stored balance, then launches the history screen in
 * Robolectric and checks the rows, the balance text and colour, the empty view, pull to refresh
 * and back. Data is written before launch because the screen reads it while starting; the refresh
 * test is the one place where data changes afterwards. Two static switches shape the output: the
 * pay option decides whether rows show amounts and whether the balance area shows, and the premium
 * flag changes back handling, so both are reset after each test.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.tradehistory.TradeHistoryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class TradeHistoryActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Constant.Companion.set_PrimeMem("off");
        // The pay option is a static switch too; left at 1, it would change the rows and balance
        // area of tests that run later.
        Config.Companion.setIS_PAY_OPTION(0);
    }

    private void trade(String name, String profitLoss) {
        // Only the name and the profit or loss vary; the other columns take fixed values that no
        // test reads.
        new TradeHistoryDbHelper(context).insertHistory(name, profitLoss, "101", "103", "Up", "15 Sec.",
                "10:00:00", "01-12-2026");
    }

    private void balance(float value) {
        // commit() writes synchronously, so the balance is stored before the screen launches and
        // reads it.
        prefs().edit().putFloat("user_balance", value).commit();
    }

    private static TradeHistoryActivity launch() {
        TradeHistoryActivity activity = Robolectric.buildActivity(TradeHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(TradeHistoryActivity activity) {
        return activity.findViewById(R.id.historyList);
    }

    private static String rowText(TradeHistoryActivity activity, int position, int id) {
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static TextView balanceText(TradeHistoryActivity activity) {
        return activity.findViewById(R.id.tvHistoryBalance);
    }

    @Test
    public void showsTheStoredTradesNewestFirstWithTheBalance() {
        Config.Companion.setIS_PAY_OPTION(1);
        trade("Sparrow", "+0.50");
        trade("Camico", "-0.25");
        balance(12.5f);
        TradeHistoryActivity activity = launch();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // Rows come out newest first: the second trade inserted is row 0.
        assertEquals("Camico", rowText(activity, 0, R.id.txtName));
        // With the pay option on, the profit or loss is shown as its stored text with a dollar
        // sign after it.
        assertEquals("-0.25$", rowText(activity, 0, R.id.txtProLoss));
        assertEquals("Sparrow", rowText(activity, 1, R.id.txtName));
        // A stored balance of 12.5 shows with two decimals and the dollar sign in front.
        assertEquals("$12.50", balanceText(activity).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPayOption).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyHistory).getVisibility());
    }

    @Test
    public void withoutThePayOptionRowsSayTargetHitOrMissedAndTheBalanceHides() {
        Config.Companion.setIS_PAY_OPTION(0);
        trade("Sparrow", "+0.50");
        trade("Camico", "-0.25");
        TradeHistoryActivity activity = launch();
        // Without the pay option the sign decides the wording: "-0.25" reads Target Missed and
        // "+0.50" Target Hit, still newest first.
        assertEquals("Target Missed", rowText(activity, 0, R.id.txtProLoss));
        assertEquals("Target Hit", rowText(activity, 1, R.id.txtProLoss));
        assertEquals(View.GONE, activity.findViewById(R.id.llPayOption).getVisibility());
    }

    @Test
    public void aNegativeBalanceShowsMinusInTheLossColour() {
        balance(-3.25f);
        TradeHistoryActivity activity = launch();
        // A negative balance puts the minus ahead of the dollar sign, so -3.25 becomes "-$3.25",
        // drawn in the loss colour.
        assertEquals("-$3.25", balanceText(activity).getText().toString());
        assertEquals(activity.getColor(R.color.color_loss), balanceText(activity).getCurrentTextColor());
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyViewAndPullToRefreshReloads() {
        TradeHistoryActivity activity = launch();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyHistory).getVisibility());
        // With no balance stored the text is "$0.0", one decimal, unlike the two decimals of a
        // stored balance, so the missing case does not go through the same formatting.
        assertEquals("$0.0", balanceText(activity).getText().toString());

        // The trade is added after launch, so only a reload can bring it into the list.
        trade("Sparrow", "+0.50");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.refreshLayout);
        // Refreshing is set first so the later isRefreshing check proves the handler turns the
        // spinner off.
        swipe.setRefreshing(true);
        // SwipeRefreshLayout offers no getter for its listener, so the one the screen registered
        // is read from the private mListener field; if AndroidX renamed that field this line would
        // fail.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshing());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyHistory).getVisibility());
        assertEquals("Sparrow", rowText(activity, 0, R.id.txtName));
    }

    @Test
    public void backClosesTheScreenWithOrWithoutPremium() {
        TradeHistoryActivity activity = launch();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());

        // The second screen is launched with premium on, and back must still finish it.
        Constant.Companion.set_PrimeMem("on");
        TradeHistoryActivity premium = launch();
        premium.onBackPressed();
        assertTrue(premium.isFinishing());
    }
}
