/*
 * Plain mutable holder whose fields start at zero and are set directly by whoever builds the
 * series.
 */
package chart;

/**
 * One point of a price series: open, high, low and close prices, the volume and the time in
 * milliseconds.
 */
public final class PricePoint {
    public double open;
    public double high;
    public double low;
    public double close;
    public float volume;
    public long time;
}
