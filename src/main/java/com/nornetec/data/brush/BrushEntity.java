/*
 * Holds a single brushing date as a mutable Calendar.
 */
package com.nornetec.data.brush;

import java.util.Calendar;

public class BrushEntity {
    public Calendar date;

    public BrushEntity(Calendar date) {
        this.date = date;
    }
}
