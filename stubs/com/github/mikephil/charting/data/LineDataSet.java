// Stand-in for MPAndroidChart's LineDataSet: the entries of one line with its label, colour and drawing options.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private final List<Entry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    /**
     * Never read; MPAndroidChart draws circle holes and values unless switched off.
     */
    private boolean mDrawCircleHole = true;
    private boolean mDrawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getColor() {
        return mColor;
    }
}
