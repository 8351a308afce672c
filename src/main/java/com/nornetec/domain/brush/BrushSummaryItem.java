/*
 * Pairs a Calendar date with a short count. The fields are final, but the Calendar object itself
 * can still be changed.
 */
package com.nornetec.domain.brush;

import java.util.Calendar;

public class BrushSummaryItem {
    public final Calendar date;
    public final short count;

    public BrushSummaryItem(final Calendar date, final short count) {
        this.date = date;
        this.count = count;
    }
}
