// Stand-in for the candle chart library's (com.icechao.klinelib) vibration callback, under the name
// that the trading screens' review listeners implement; the chart view keeps it in KChartView.e1.
package app.callback;

public interface VibrationCallback {
    void onVibrate();
}
