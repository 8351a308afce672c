// Stand-in for MPAndroidChart's LineChart: a view drawing its data sets as lines with dots over a bottom x axis
// and a left y axis, with the axis labels from their formatters; the right axis, legend and description are
// only kept to be switched off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Collections;

/**
 * Enabled flags are never read: both shown axes are always drawn, the right axis, legend and
 * description never, and touch, zoom and drag are absent, unlike MPAndroidChart.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private float mVisibleXRangeMinimum;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** The x axis spans at least this many units, however few the entries. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float dp = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * dp);
        mPaint.setStrokeWidth(dp);
        mPaint.setColor(Color.DKGRAY);
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData == null ? Collections.<LineDataSet>emptyList() : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        xMax = Math.max(xMax, xMin + Math.max(mVisibleXRangeMinimum, xMax > xMin ? 0 : 1));
        // Bounds are the data's own extremes, without the 10% top and bottom space MPAndroidChart
        // adds by default.
        float lyMin = mAxisLeft.getAxisMinimum(yMin), lyMax = mAxisLeft.getAxisMaximum(yMax);
        if (lyMax <= lyMin) {
            lyMax = lyMin + 1;
        }
        float[] xLabels = mXAxis.getLabelValues(xMin, xMax);
        float[] yLabels = mAxisLeft.getLabelValues(lyMin, lyMax);

        // The content area leaves room for the left axis labels and, below, the x axis labels.
        float pad = 8 * dp, line = mPaint.getTextSize() + 4 * dp;
        float yLabelWidth = 0;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        float left = pad + yLabelWidth + pad, right = getWidth() - pad, top = pad, bottom = getHeight() - pad - line;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (lyMax - lyMin);

        // Drawn at the bottom whatever setPosition chose; MPAndroidChart honours the position, top
        // by default.
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : xLabels) {
            float x = left + (v - xMin) * sx;
            // Grid lines follow each x label regardless of setDrawGridLines, and the left axis
            // gets none, unlike MPAndroidChart.
            canvas.drawLine(x, top, x, bottom, mPaint);
            canvas.drawText(mXAxis.getFormattedLabel(v), x, bottom + line, mPaint);
        }
        canvas.drawLine(left, top, left, bottom, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yLabels) {
            canvas.drawText(mAxisLeft.getFormattedLabel(v), left - pad, bottom - (v - lyMin) * sy + mPaint.getTextSize() / 3, mPaint);
        }

        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(2 * dp);
            float px = 0, py = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = left + (e.getX() - xMin) * sx, y = bottom - (e.getY() - lyMin) * sy;
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, mPaint);
                }
                canvas.drawCircle(x, y, 4 * dp, mPaint);
                px = x;
                py = y;
            }
        }
    }
}
