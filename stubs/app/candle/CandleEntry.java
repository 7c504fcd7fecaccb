// Stand-in for the candle chart library's (com.icechao.klinelib) candle entry, under the name the
// trading screens use: one candle (open, close, high, low) at a time in milliseconds.
package app.candle;

public class CandleEntry {
    public double open;
    public double close;
    public double high;
    public double low;
    public long timestamp;

    public CandleEntry(double open, double close, float high, float low, long timestamp) {
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
        this.timestamp = timestamp;
    }
}
