// Stand-in for the candle chart library's (com.icechao.klinelib) chart adapter, under the name the
// trading screens use: it keeps the candles that the screens hand it for KChartView.
package app.chart;

import java.util.ArrayList;
import java.util.List;

import app.candle.CandleEntry;

public class ChartAdapter {
    private final List<Object> items = new ArrayList<>();

    public List<Object> getItems() {
        return items;
    }

    public void resetData(List<?> data) {
        items.clear();
        items.addAll(data);
    }

    public void changeItem(int position, CandleEntry entry) {
        items.set(position, entry);
    }

    public void notifyDataChanged() {
        // The stand-in chart draws no candles, so there is nothing to redraw.
    }
}
