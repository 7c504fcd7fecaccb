// Stand-in for the candle chart view of com.icechao.klinelib: a plain View that keeps the adapter,
// formatters, paints, callback and settings the trading screens set on it (under the field and
// method names the screens write) and draws only its background.
package com.icechao.klinelib.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.callback.VibrationCallback;
import app.chart.ChartAdapter;
import app.clock.MonotonicClock;
import app.dates.DateFormatBase;

public class KChartView extends View {

    /** The value formatter and one size of one of the chart's two value sections. */
    public static class Renderer {
        public MonotonicClock a;
        public float g;
    }

    public int D0;
    public boolean d;
    public float i1;
    public float O0;
    public boolean s;
    public boolean O1;
    public float K1;
    public float x0;
    public boolean w1;
    public boolean W0;
    public boolean V0;
    public float m1;
    public int n1;
    public final Paint a0 = new Paint();
    public final Paint W = new Paint();
    public final Paint j0 = new Paint();
    public final Paint h0 = new Paint();
    public final Paint i0 = new Paint();
    public final Renderer y0 = new Renderer();
    public final Renderer z0 = new Renderer();
    public VibrationCallback e1;
    public MonotonicClock P0;
    public DateFormatBase b1;

    private ChartAdapter adapter;
    private int yValue;
    private float gValue;
    private int wValue;
    private int sValue;
    private int uValue;
    private int l0Value;
    private int p0Value;
    private View d0Value;
    private int eValue;
    private boolean autoFixScrollEnable;
    private float scaleXMax;
    private float scaleXMin;

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void A(ChartAdapter adapter) {
        this.adapter = adapter;
    }

    public void Y(int value) {
        yValue = value;
    }

    public void G(float value) {
        gValue = value;
    }

    public void W(int value) {
        wValue = value;
    }

    public void S(int value) {
        sValue = value;
    }

    public void U(int value) {
        uValue = value;
    }

    public void l0(int value) {
        l0Value = value;
    }

    public void p0(int value) {
        p0Value = value;
    }

    public void d0(View view) {
        d0Value = view;
    }

    public void E(int value) {
        eValue = value;
    }

    public void p1() {
        // Takes nothing, so there is nothing to keep.
    }

    public void x() {
        // Takes nothing, so there is nothing to keep.
    }

    public void z() {
        // Takes nothing, so there is nothing to keep.
    }

    public void setAutoFixScrollEnable(boolean enable) {
        autoFixScrollEnable = enable;
    }

    public void setScaleXMax(float max) {
        scaleXMax = max;
    }

    public void setScaleXMin(float min) {
        scaleXMin = min;
    }
}
