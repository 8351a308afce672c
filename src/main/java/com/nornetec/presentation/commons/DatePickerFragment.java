package com.nornetec.presentation.commons;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date dialog that passes the chosen date on to the listener given at construction. Values of zero
 * or below for day or year, and below zero for month, mean "not set" and fall back to defaults.
 */
public class DatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

    private final DatePickerDialog.OnDateSetListener mListener;

    private int mDay;
    private int mMonth = -1;
    private int mYear;

    /**
     * Used by the framework when it restores the dialog; the restored dialog has no listener.
     */
    public DatePickerFragment() {
        this(null);
    }

    public DatePickerFragment(DatePickerDialog.OnDateSetListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        // An unset year defaults to six years before today, e.g. 2018 opens on 2012.
        int year = mYear > 0 ? mYear : c.get(Calendar.YEAR) - 6;
        // Month is zero-based, so "unset" is -1 and a preset January (0) is kept.
        int month = mMonth >= 0 ? mMonth : c.get(Calendar.MONTH);
        int day = mDay > 0 ? mDay : c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Caps the picker at today, so future dates cannot be chosen.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        return dialog;
    }

    public DatePickerFragment day(int day) {
        mDay = day;
        return this;
    }

    public DatePickerFragment month(int month) {
        mMonth = month;
        return this;
    }

    public DatePickerFragment year(int year) {
        mYear = year;
        return this;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (mListener != null) mListener.onDateSet(view, year, month, day);
    }
}
