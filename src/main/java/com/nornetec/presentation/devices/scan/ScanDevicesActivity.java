package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.BaseActivity;

/**
 * Hosts the toothbrush scan; the screen itself is still to be written.
 */
public class ScanDevicesActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ScanDevicesActivity.class);
    }
}
