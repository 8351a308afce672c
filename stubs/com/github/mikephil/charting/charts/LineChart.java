// Stand-in for MPAndroidChart's LineChart: a view drawing its data sets as lines over an x axis and a left and
// right y axis, with the axis labels from their formatters.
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

public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private float mVisibleXRangeMinimum;

    public LineChart(Context context) {
        this(context, null);
    }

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
        float lyMin = mAxisLeft.getAxisMinimum(yMin), lyMax = mAxisLeft.getAxisMaximum(yMax);
        if (lyMax <= lyMin) {
            lyMax = lyMin + 1;
        }
        float[] xLabels = mXAxis.getLabelValues(xMin, xMax);
        float[] yLabels = mAxisLeft.getLabelValues(lyMin, lyMax);

        // The content area leaves room for the labels around it.
        float pad = 8 * dp, line = mPaint.getTextSize() + 4 * dp;
        float yLabelWidth = 0;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = pad + (mAxisLeft.isEnabled() ? yLabelWidth + pad : 0);
        float right = getWidth() - pad - (mAxisRight.isEnabled() ? yLabelWidth + pad : 0);
        float top = pad + (mXAxis.isEnabled() && !xBottom ? line : 0);
        float bottom = getHeight() - pad - (mXAxis.isEnabled() && xBottom ? line : 0)
                - (mLegend.isEnabled() || mDescription.isEnabled() ? line : 0);
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (lyMax - lyMin);

        if (mXAxis.isEnabled()) {
            float axisY = xBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) {
                float x = left + (v - xMin) * sx;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                canvas.drawText(mXAxis.getFormattedLabel(v), x, xBottom ? bottom + line : top - 4 * dp, mPaint);
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == mAxisLeft;
            float axisX = isLeft ? left : right;
            canvas.drawLine(axisX, top, axisX, bottom, mPaint);
            mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : yLabels) {
                float y = bottom - (v - lyMin) * sy;
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                canvas.drawText(axis.getFormattedLabel(v), isLeft ? axisX - pad : axisX + pad, y + mPaint.getTextSize() / 3, mPaint);
            }
        }

        float legendX = pad;
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(2 * dp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float px = 0, py = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = left + (e.getX() - xMin) * sx, y = bottom - (e.getY() - lyMin) * sy;
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, mPaint);
                }
                canvas.drawCircle(x, y, 4 * dp, mPaint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - 6 * dp, mPaint);
                }
                px = x;
                py = y;
            }
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                for (Entry e : set.getValues()) {
                    canvas.drawCircle(left + (e.getX() - xMin) * sx, bottom - (e.getY() - lyMin) * sy, 2 * dp, mPaint);
                }
            }
            if (mLegend.isEnabled()) {
                mPaint.setColor(set.getColor());
                float y = getHeight() - pad;
                canvas.drawRect(legendX, y - 8 * dp, legendX + 8 * dp, y, mPaint);
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), legendX + 12 * dp, y, mPaint);
                legendX += 12 * dp + mPaint.measureText(set.getLabel()) + pad;
            }
        }
        if (mDescription.isEnabled()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mPaint);
        }
    }
}
