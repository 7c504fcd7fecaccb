/*
 * Checks the trade-history store on Robolectric's application. One inserted row must read back
 * with every field in place. A burst of further inserts then shows that the list is capped at 25
 * and ordered newest first.
 */
package app.tradehistory;

import static org.junit.Assert.assertEquals;

import com.bramedor.learntrading.infomodel.StockTrade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TradeHistoryDbHelperTest {

    @Test
    public void storedTradesComeBackNewestFirstAtMost25() {
        TradeHistoryDbHelper db = new TradeHistoryDbHelper(RuntimeEnvironment.getApplication());
        // The arguments run name, profit, open, close, direction, duration, time and date, as the
        // getters below pair them.
        db.insertHistory("Sparrow", "+0.50", "101", "103", "Up", "15", "10:00", "01/12/2026");
        List<StockTrade> one = db.getRecentTrades();
        assertEquals(1, one.size());
        StockTrade trade = one.get(0);
        assertEquals("Sparrow", trade.getStockName());
        assertEquals("101", trade.getOpenPrice());
        assertEquals("103", trade.getClosPrice());
        assertEquals("+0.50", trade.getProfitLoss());
        assertEquals("15", trade.getDuration());
        assertEquals("01/12/2026", trade.getDate());
        assertEquals("10:00", trade.getTime());
        assertEquals("Up", trade.getType());
        // Quantity is never passed in, yet it reads back as 1.
        assertEquals(Integer.valueOf(1), trade.getQuantity());

        // These 29 more rows make 30 in all, with Asset30 the latest.
        for (int i = 2; i <= 30; i++) {
            db.insertHistory("Asset" + i, "-0.25", "1", "0", "Down", "30", "10:00", "01/12/2026");
        }
        List<StockTrade> recent = db.getRecentTrades();
        assertEquals(25, recent.size());
        assertEquals("Asset30", recent.get(0).getStockName());
        // Keeping the newest 25 of 30 drops Sparrow and Asset2 to Asset5, so the list ends at
        // Asset6.
        assertEquals("Asset6", recent.get(24).getStockName());
    }
}
