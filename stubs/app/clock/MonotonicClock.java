// Stand-in for the candle chart library's (com.icechao.klinelib) value formatter, under the name the
// trading screens and app.prediction.TwoDecimalFormatter use (KChartView.P0, y0.a, z0.a).
package app.clock;

import java.util.Locale;

public class MonotonicClock {
    public final int kind;

    public MonotonicClock(int kind) {
        this.kind = kind;
    }

    public String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
