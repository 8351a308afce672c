package com.nornetec.presentation.devices;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.nornetec.presentation.R;

/**
 * Helpers shared by the device screens.
 */
public class DeviceUtils {

    private static final int[] LIST_COLORS = {R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary};

    /**
     * The background colour of the device at the given list position; the colours repeat.
     */
    public static int getDeviceBackgroundColorInList(Context context, int position) {
        return ContextCompat.getColor(context, LIST_COLORS[position % LIST_COLORS.length]);
    }
}
