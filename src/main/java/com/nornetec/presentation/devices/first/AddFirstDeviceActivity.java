/*
 * Hosts AddFirstDeviceFragment and acts as its listener. The fragment's button calls onAddDevice
 * on this activity, which opens the scan screen through the injected navigator.
 */
package com.nornetec.presentation.devices.first;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;

/**
 * Invites the user to add a first toothbrush and goes on to the scan.
 */
public class AddFirstDeviceActivity extends BaseActivity implements AddFirstDeviceFragment.AddFirstDeviceListener {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddFirstDeviceActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        // Injection sets navigator, which onAddDevice needs; it runs in onCreate, before the user
        // can press the button.
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // After a configuration change the fragment manager restores the fragment itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new AddFirstDeviceFragment());
        }
    }

    @Override public void onAddDevice() {
        navigator.navigateToScanDevices(this);
    }
}
