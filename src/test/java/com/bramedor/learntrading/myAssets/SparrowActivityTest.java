/*
 * Drives SparrowActivity under Robolectric from launch with one asset's JSON through Up and Down
 * trades. It checks the stored balance and counters, the trade history row, the result views and
 * the move to the next screen. Trades start from tradePanel (Up) or tradeContainer (Down).
 * Outcomes are made deterministic by removing the tick runnable and setting currentPrice above
 * startPrice. Main looper time is advanced in steps that add up to the trade length. Some tests
 * turn on the static pay option flag, and tearDown resets it so test order does not matter.
 */
package com.bramedor.learntrading.myAssets;

import static com.bramedor.learntrading.TestSupport.assertSeededCandles;
import static com.bramedor.learntrading.TestSupport.dashboardAdsOn;
import static com.bramedor.learntrading.TestSupport.idle;
import static com.bramedor.learntrading.TestSupport.launchWith;
import static com.bramedor.learntrading.TestSupport.prefs;
import static com.bramedor.learntrading.TestSupport.putScore;
import static com.bramedor.learntrading.TestSupport.soundsLast;
import static com.bramedor.learntrading.TestSupport.switchNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.candle.CandleEntry;
import app.tradehistory.TradeHistoryDbHelper;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.StockTrade;
import com.bramedor.learntrading.screen.UserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SparrowActivityTest {
    /**
     * Asset JSON given at launch: price 47 opens the first candle, profitability 86 shows as
     * "86%".
     */
    private static final String ASSET =
            "{\"id\":9,\"stockName\":\"SPRW\",\"companyName\":\"Sparrow AG\",\"price\":47,\"stockImg\":\"\",\"profitability\":86}";

    @After
    public void tearDown() {
        // Resets the static flag after every test, failed ones included.
        Config.Companion.setIS_PAY_OPTION(0);
    }

    private static SparrowActivity launch() {
        SparrowActivity activity = launchWith(SparrowActivity.class, ASSET);
        // Runs what the activity posted while starting, so the first screen is complete before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Stops the live ticks and lets the price end one above the start price the screen took. */
    private static void endPriceRisesByOne(SparrowActivity activity) {
        // Removing the tick runnable keeps later ticks from overwriting the forced price.
        activity.getHandler().removeCallbacks(activity.getNumberGeneratorRunnable());
        // Close one above open: Up wins, Down loses.
        activity.currentPrice = activity.startPrice + 1f;
    }

    @Test
    public void opensWithAssetBalanceAndSeededChart() {
        // Balance 12.5, 4 total and 2 correct predictions, read back as "$12.50" and the counters.
        putScore(12.5f, 4, 2);
        SparrowActivity activity = launch();

        assertEquals("SPRW", activity.binding.stockNameText.getText().toString());
        assertEquals("Sparrow AG", activity.binding.companyNameText.getText().toString());
        assertEquals("$12.50", activity.binding.balanceText.getText().toString());
        assertEquals("86%", activity.binding.profitabilityText.getText().toString());
        // The default trade length is 30 seconds, the starting point for the duration steps.
        assertEquals("00:30 Sec.", activity.binding.durationText.getText().toString());
        assertEquals(4, activity.totPrediction);
        assertEquals(2, activity.correctPrediction);
        assertTrue(activity.binding.currentPriceText.getText().toString().startsWith("$"));
        List<Object> candles = activity.getAdapter().getItems();
        // 91 seeded candles; the first opens at the asset price 47.
        assertEquals(91, candles.size());
        assertEquals(47.0, ((CandleEntry) candles.get(0)).open, 0.0);
        assertSeededCandles(candles);
    }

    @Test
    public void durationStepsBy15SecondsBetween15And60() {
        SparrowActivity activity = launch();
        // Up from 30 gives 45, 60, then stays at 60; four downs give 45, 30, 15, 15.
        activity.binding.upButton.performClick();
        assertEquals("00:45 Sec.", activity.binding.durationText.getText().toString());
        activity.binding.upButton.performClick();
        activity.binding.upButton.performClick();
        assertEquals("00:60 Sec.", activity.binding.durationText.getText().toString());
        assertEquals(60000L, activity.durationMillis);
        for (int i = 0; i < 4; i++) {
            activity.binding.downButton.performClick();
        }
        assertEquals("00:15 Sec.", activity.binding.durationText.getText().toString());
        assertEquals(15000L, activity.durationMillis);
    }

    @Test
    public void upOnRisingPriceWinsAndMovesOnToCamico() {
        // Dashboard interstitials on: the load ends in no fill and the show lets the trade start.
        dashboardAdsOn();
        // Balance 10, counters 4 and 2, so a win ends at 10.5, 5 and 3.
        putScore(10f, 4, 2);
        soundsLast(10000);
        SparrowActivity activity = launch();

        // tradePanel starts an Up trade and raises the total count from 4 to 5 right away.
        activity.binding.tradePanel.performClick();
        assertEquals(5, prefs().getInt("totPrediction", 0));
        assertTrue(activity.isSimulating);
        idle(1000);
        assertEquals("00:29 Sec.", activity.binding.durationText.getText().toString());

        // Forced after the start, so startPrice is already taken.
        endPriceRisesByOne(activity);
        float start = activity.startPrice;
        assertNotEquals(0f, start, 0f);
        // 1000 + 29000 ms finishes the 30 second trade and settles it.
        idle(29000);

        assertFalse(activity.isSimulating);
        // The win adds 0.50 to 10; correct rises from 2 to 3.
        assertEquals(10.5f, prefs().getFloat("user_balance", 0f), 0f);
        assertEquals(3, prefs().getInt("correctPrediction", 0));
        assertEquals("$10.50", activity.binding.balanceText.getText().toString());
        StockTrade row = new TradeHistoryDbHelper(activity).getRecentTrades().get(0);
        assertEquals("SPRW", row.getStockName());
        assertEquals("+0.50", row.getProfitLoss());
        // Prices are stored as float strings, hence String.valueOf.
        assertEquals(String.valueOf(start), row.getOpenPrice());
        assertEquals(String.valueOf(start + 1f), row.getClosPrice());
        assertEquals("Up", row.getType());
        assertEquals("30 Sec.", row.getDuration());
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        assertEquals("Woohoo! \ud83d\udca5", activity.binding.resultAmountText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // Within 2.5 seconds, CamicoActivity starts with the same stockData JSON and this screen
        // finishes.
        idle(2500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CamicoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("stockData").contains("\"stockName\":\"SPRW\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downOnRisingPriceLoses() {
        prefs().edit().putFloat("user_balance", 10f).commit();
        SparrowActivity activity = launch();

        // tradeContainer starts a Down trade, lost to the forced rise.
        activity.binding.tradeContainer.performClick();
        assertEquals(1, prefs().getInt("totPrediction", 0));
        endPriceRisesByOne(activity);
        idle(30000);

        // 10 minus 0.25 is 9.75; correct stays 0.
        assertEquals(9.75f, prefs().getFloat("user_balance", 0f), 0f);
        assertEquals(0, prefs().getInt("correctPrediction", 0));
        StockTrade row = new TradeHistoryDbHelper(activity).getRecentTrades().get(0);
        assertEquals("-0.25", row.getProfitLoss());
        assertEquals("Down", row.getType());
        assertEquals("Ouch! \ud83d\ude07", activity.binding.resultAmountText.getText().toString());
    }

    @Test
    public void helpDialogProfileAndBack() {
        // Pay option 1 shows payOptionLayout; the end relaunches with 0 to see it hidden.
        Config.Companion.setIS_PAY_OPTION(1);
        SparrowActivity activity = launch();

        activity.binding.paymentButton.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help text names SPRW with a space on each side.
        assertTrue(((TextView) help.findViewById(R.id.txt_info_msg)).getText().toString().contains(" SPRW "));
        help.findViewById(R.id.txt_click_ok).performClick();
        assertFalse(help.isShowing());

        assertEquals(View.VISIBLE, activity.binding.payOptionLayout.getVisibility());
        activity.binding.payOptionLayout.performClick();
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The view labelled Info does nothing here; the one labelled Back leaves.
        activity.findViewById(R.id.infoButton).performClick();
        assertFalse(activity.isFinishing());
        // The view with id backButton carries the back label, and clicking it finishes the screen.
        assertEquals(activity.getString(R.string.back), ((TextView) activity.findViewById(R.id.backButton)).getText().toString());
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());

        Config.Companion.setIS_PAY_OPTION(0);
        assertEquals(View.GONE, launch().binding.payOptionLayout.getVisibility());
    }

    @Test
    public void networkLossResetsTheTradeAndReturnHidesTheNotice() {
        SparrowActivity activity = launch();
        activity.binding.tradePanel.performClick();

        switchNetwork(false);
        assertEquals(View.VISIBLE, activity.binding.overlayPanel.getVisibility());
        // Losing the network shows the overlay with the no-connection text and stops the
        // simulation.
        assertEquals(activity.getString(R.string.no_internet_connection), activity.binding.statusText.getText().toString());
        assertFalse(activity.isSimulating);
        // 31 seconds passes the trade's end; no row means the trade was dropped.
        idle(31000);
        assertTrue(new TradeHistoryDbHelper(activity).getRecentTrades().isEmpty());

        switchNetwork(true);
        assertEquals(View.GONE, activity.binding.overlayPanel.getVisibility());
    }

    @Test
    public void firstWinWithPayOptionShowsTheInfoDialogWhoseOkAsksForAReview() {
        Config.Companion.setIS_PAY_OPTION(1);
        SparrowActivity activity = launch();

        activity.binding.tradePanel.performClick();
        endPriceRisesByOne(activity);
        idle(30000);

        // With the pay option on, the first win shows "+$0.50" and a dialog whose message is the
        // profitability info text.
        assertEquals("+$0.50", activity.binding.resultAmountText.getText().toString());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals(activity.getString(R.string.profitability_info),
                ((TextView) info.findViewById(R.id.txtDialogMessage)).getText().toString());
        // Limits the log search to lines caused by the txtWithdraw click.
        ShadowLog.clear();
        info.findViewById(R.id.txtWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
        // The review request appears as a PlayCore log line containing requestInAppReview.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));

        // The first win keeps the screen: the move on waits for the next trade.
        idle(2500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.tradeCompleted);
    }
}
