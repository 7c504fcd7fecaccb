/*
 * Draws close prices as one polyline: points are spread evenly from x 0 to the full width, and y
 * maps the lowest close to the bottom edge and the highest to the top. setData and setBuyDataList
 * store the caller's list by reference and call invalidate, so onDraw redraws from the new list.
 */
package com.bramedor.learntrading.globalToolkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import chart.PricePoint;

/**
 * Price chart of the asset screen: draws the close prices of the series it is given as a line
 * across its width, scaled between the lowest and the highest close. The buy-point list it is
 * given is kept with it.
 */
public final class ChartExplorer extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<PricePoint> data = new ArrayList<>();
    private ArrayList<PricePoint> buyDataList = new ArrayList<>();

    public ChartExplorer(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
    }

    public void setData(ArrayList data) {
        this.data = data;
        invalidate();
    }

    public void setBuyDataList(ArrayList buyDataList) {
        this.buyDataList = buyDataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than two points give no segment and would make the x step divide by zero, so
        // nothing is drawn.
        if (data.size() < 2) {
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (PricePoint point : data) {
            min = Math.min(min, point.close);
            max = Math.max(max, point.close);
        }
        // A flat series, all closes equal, uses range 1, so every point lands at getHeight(), the
        // bottom edge.
        double range = max > min ? max - min : 1d;
        float stepX = (float) getWidth() / (data.size() - 1);
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            // E.g. height 200, min 10, max 20: close 15 gives 200 - 0.5 * 200 = 100, the vertical
            // middle.
            float y = (float) (getHeight() - (data.get(i).close - min) / range * getHeight());
            if (i == 0) {
                path.moveTo(0f, y);
            } else {
                path.lineTo(i * stepX, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
