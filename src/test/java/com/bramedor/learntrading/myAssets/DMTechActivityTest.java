/*
 * Drives DMTechActivity under Robolectric through its whole trade cycle. It covers the opening
 * screen, stepping the duration, four Up/Down outcomes with their balance and history rows, the
 * help dialog and profile link, network loss, and the review prompt on a first win. Each test
 * launches a fresh screen with the same stock JSON over shared preferences seeded in setUp.
 * Virtual time is advanced with idle, so the timer, the trade end, the sound and the move to the
 * next screen all fire in a known order. Each trade's outcome is forced by overwriting the start
 * price the screen recorded.
 */
package com.bramedor.learntrading.myAssets;

import static com.bramedor.learntrading.TestSupport.assertSeededCandles;
import static com.bramedor.learntrading.TestSupport.dashboardAdsOn;
import static com.bramedor.learntrading.TestSupport.idle;
import static com.bramedor.learntrading.TestSupport.launchWith;
import static com.bramedor.learntrading.TestSupport.prefs;
import static com.bramedor.learntrading.TestSupport.putScore;
import static com.bramedor.learntrading.TestSupport.setOnline;
import static com.bramedor.learntrading.TestSupport.soundsLast;
import static com.bramedor.learntrading.TestSupport.switchNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.TestSupport.CountingReviewManager;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.StockTrade;
import com.bramedor.learntrading.screen.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.candle.CandleEntry;
import app.tradehistory.TradeHistoryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DMTechActivityTest {
    /**
     * The stock JSON passed to every launch. Price 200 becomes the open of the first candle, and
     * profitability 85 is shown as "85%".
     */
    private static final String ASSET =
            "{\"id\":3,\"stockName\":\"Gold\",\"companyName\":\"Gold Corp\",\"price\":200,\"stockImg\":\"\",\"profitability\":85}";

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts with balance 10.50, 4 predictions and 2 correct, the pay option off, ads
     * on and the network up. Sounds last 2000 ms, so a sound is over before the 2500 ms idle that
     * follows a trade.
     */
    @Before
    public void setUp() {
        Config.Companion.setIS_PAY_OPTION(0);
        putScore(10.5f, 4, 2);
        dashboardAdsOn();
        setOnline(true);
        soundsLast(2000);
    }

    /**
     * Config holds a static flag that outlives a test, so the value set by the review test is put
     * back here.
     */
    @After
    public void tearDown() {
        Config.Companion.setIS_PAY_OPTION(0);
    }

    @Test
    public void opensWithAssetBalanceAndChart() {
        DMTechActivity a = launch();
        assertEquals("Gold", a.binding.stockNameText.getText().toString());
        assertEquals("Gold Corp", a.binding.companyNameText.getText().toString());
        assertEquals("85%", a.binding.profitabilityText.getText().toString());
        assertEquals("$10.50", a.binding.balanceText.getText().toString());
        List<Object> candles = a.adapter.getItems();
        // The chart is seeded with 91 candles. The first one opens at the asset price.
        assertEquals(91, candles.size());
        assertEquals(200.0, ((CandleEntry) candles.get(0)).open, 0.0);
        assertSeededCandles(candles);
        assertEquals(String.format("$%.2f", a.simulator.value), a.binding.currentPriceText.getText().toString());
    }

    @Test
    public void durationStepsBy15Between15And60() {
        DMTechActivity a = launch();
        // The duration starts at 30 s, so one buy click gives 45 s.
        a.binding.buyButton.performClick();
        assertEquals("00:45 Sec.", a.binding.timerText.getText().toString());
        a.binding.buyButton.performClick();
        a.binding.buyButton.performClick();
        // The third click leaves 60 s unchanged, so 60 s is the ceiling.
        assertEquals(60000L, a.pulseDelayMillis);
        // From 60 s, four sell clicks go 45, 30, 15 and then stay at 15, so 15 s is the floor.
        for (int i = 0; i < 4; i++) a.binding.sellButton.performClick();
        assertEquals("00:15 Sec.", a.binding.timerText.getText().toString());
        assertEquals(15000L, a.pulseDelayMillis);
    }

    @Test
    public void risingPriceWinsUpAndLosesDownThenMovesOn() {
        // A trade wins when the pick matches the price move. A win takes 10.50 to 11.00 and
        // correct predictions from 2 to 3. A loss takes 10.50 to 10.25 and leaves correct at 2.
        trade(true, true, 11.0f, 3, "+0.50", "Up");
        trade(false, true, 10.25f, 2, "-0.25", "Down");
        trade(false, false, 11.0f, 3, "+0.50", "Down");
        trade(true, false, 10.25f, 2, "-0.25", "Up");
    }

    private void trade(boolean up, boolean rising, float balance, int correct, String profit, String direction) {
        // The score is reseeded because an earlier call in the same test has already changed the
        // stored balance and counts.
        putScore(10.5f, 4, 2);
        DMTechActivity a = launch();
        // The comment above: one sell click from the default 30 s.
        a.binding.sellButton.performClick(); // 15 s
        (up ? a.binding.tradePanel : a.binding.chartContainer).performClick();
        // Starting the trade counts the prediction, so 4 becomes 5.
        assertEquals(5, prefs().getInt("totPrediction", 0));
        assertTrue(a.isAutoPulseRunning);
        idle(5000);
        assertEquals("00:10 Sec.", a.binding.timerText.getText().toString());
        // This moves the recorded start price 100 below the current price when rising, or 100
        // above it otherwise. The test relies on that gap outweighing the ticks during the last 10
        // s.
        a.tradeStartPrice = a.currentPrice + (rising ? -100f : 100f);
        // This covers the remaining 10 s of the 15 s trade, so the trade ends inside this idle.
        idle(10000);
        assertFalse(a.isAutoPulseRunning);
        assertEquals(balance, prefs().getFloat("user_balance", 0f), 0.001f);
        assertEquals(correct, prefs().getInt("correctPrediction", 0));
        StockTrade row = new TradeHistoryDbHelper(app).getRecentTrades().get(0);
        assertEquals(profit, row.getProfitLoss());
        assertEquals(direction, row.getType());
        assertEquals("Gold", row.getStockName());
        // The open price saved in history equals the overwritten start price, so the row reads
        // that field when the trade ends.
        assertEquals(String.valueOf(a.tradeStartPrice), row.getOpenPrice());
        assertEquals(View.VISIBLE, a.binding.resultLayout.getVisibility());
        assertEquals(up == rising ? R.drawable.blue_side_arrow : R.drawable.red_side_arrow,
                shadowOf(a.binding.resultLayout.getBackground()).getCreatedFromResId());
        assertEquals(String.format("$%.2f", balance), a.binding.balanceText.getText().toString());
        assertTrue(a.mediaPlayer.isPlaying());
        // 2500 ms is more than the 2000 ms sound, and afterwards the media player field is
        // cleared.
        idle(2500);
        assertNull(a.mediaPlayer);
        Intent next = shadowOf(a).getNextStartedActivity();
        // After a trade the screen hands the same stock JSON to RedWinActivity and finishes
        // itself.
        assertEquals(RedWinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("stockData").contains("\"stockName\":\"Gold\""));
        assertTrue(a.isFinishing());
        idle(1100); // the result panel slides out and hides
        assertEquals(View.GONE, a.binding.resultLayout.getVisibility());
    }

    @Test
    public void helpDialogProfileAndBack() {
        DMTechActivity a = launch();
        // The pay option button opens the help dialog, whose text names the stock. Its prediction
        // button dismisses it.
        a.binding.payOptionButton.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertTrue(((TextView) help.findViewById(R.id.tvDashDetails)).getText().toString().contains("Gold"));
        help.findViewById(R.id.btnPrediction).performClick();
        assertFalse(help.isShowing());

        a.binding.payOptionLayout.performClick();
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // With the pay option off, tapping the layout opens the profile and leaves the layout
        // gone.
        assertEquals(View.GONE, a.binding.payOptionLayout.getVisibility());

        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void networkLossResetsTradeAndReturnHidesNotice() {
        DMTechActivity a = launch();
        a.binding.tradePanel.performClick();
        assertTrue(a.isAutoPulseRunning);
        // Going offline shows the overlay and stops the running trade.
        switchNetwork(false);
        assertEquals(View.VISIBLE, a.binding.overlayPanel.getVisibility());
        assertFalse(a.isAutoPulseRunning);
        // 31000 ms is more than the 30 s default duration, so a trade still running would have
        // ended by now. The empty history and the missing next screen show it was reset.
        idle(31000);
        assertTrue(new TradeHistoryDbHelper(app).getRecentTrades().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());

        switchNetwork(true);
        assertEquals(View.GONE, a.binding.overlayPanel.getVisibility());
        assertEquals(View.VISIBLE, a.binding.tradePanel.getVisibility());
    }

    @Test
    public void firstWinWithPayOptionAsksForReview() {
        Config.Companion.setIS_PAY_OPTION(1);
        // Correct predictions set to 0 make this win the first one.
        prefs().edit().putInt("correctPrediction", 0).commit();
        DMTechActivity a = launch();
        CountingReviewManager review = new CountingReviewManager(a);
        // The counting review manager replaces the real one before the trade, so any review
        // request and launch are counted.
        a.stateManager = review;
        a.binding.sellButton.performClick();
        a.binding.tradePanel.performClick();
        idle(5000);
        // A start price 100 under the current price makes the Up pick win.
        a.tradeStartPrice = a.currentPrice - 100f;
        idle(10000);
        assertEquals("+$0.50", a.binding.resultAmountText.getText().toString());
        assertTrue(a.dialogInfo.isShowing());
        a.dialogInfo.findViewById(R.id.btnConfirmInfo).performClick();
        // Idling with no delay runs the work posted by the close click.
        idle(0);
        assertFalse(a.dialogInfo.isShowing());
        // The first win with the pay option leads to exactly one review request and one launch.
        assertEquals(1, review.requests);
        assertEquals(1, review.launches);
        // The trade panel is shown again, so another trade can start.
        assertEquals(View.VISIBLE, a.binding.tradePanel.getVisibility());
    }

    /**
     * Every test launches the screen with the same stock JSON.
     */
    private DMTechActivity launch() {
        return launchWith(DMTechActivity.class, ASSET);
    }
}
