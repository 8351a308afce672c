/*
 * Dialog that lists the entries of the gender string array and passes the tapped entry's index to
 * an optional listener, then dismisses itself. The listener is set through the chainable setter,
 * so with no listener a tap only closes the dialog.
 */
package com.nornetec.presentation.commons;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.nornetec.presentation.R;

public class GenderPickerFragment extends DialogFragment implements android.content.DialogInterface.OnClickListener {

    /**
     * Not saved with the fragment, so a dialog that the framework recreates starts with no
     * listener.
     */
    private DialogInterface.OnClickListener mOnClickListener;

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(R.array.gender, this).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(dialog, which);
        }
        dismiss();
    }

    public GenderPickerFragment setOnClickListener(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }
}
