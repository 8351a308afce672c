package com.nornetec.presentation.devices.first;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.BaseActivity;

/**
 * Invites the user to add a first toothbrush; the screen itself is still to be written.
 */
public class AddFirstDeviceActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddFirstDeviceActivity.class);
    }
}
