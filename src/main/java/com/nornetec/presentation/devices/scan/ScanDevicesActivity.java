/*
 * Builds one user component per activity instance and exposes it through getComponent to the scan
 * fragments, which inject themselves from it. The activity starts with a scan fragment. As the
 * listener of the result fragments, it then opens the link screen, opens the feed, or swaps in a
 * new scan fragment.
 */
package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.DeviceUtils;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;

/**
 * Hosts the toothbrush scan and what follows it: the toothbrushes found or the none-found screen.
 * A chosen toothbrush goes on to the link screen, which offers to create a profile for it.
 */
public class ScanDevicesActivity extends BaseActivity implements HasComponent<UserComponent>, ScanDevicesListener {

    private UserComponent mUserComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ScanDevicesActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, which recreates saved
        // fragments whose onCreate requests the user component.
        mUserComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mUserComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        // The scan fragment is added only on first creation; after recreation the restored
        // fragment is kept rather than another being stacked on it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new ScanDevicesFragment());
        }
    }

    @Override public UserComponent getComponent() {
        return mUserComponent;
    }

    @Override public void onToothbrushSelected(ToothbrushModel toothbrush) {
        // Passes the colour of list position 0 along with the toothbrush, then finishes, so back
        // does not return to the scan.
        navigator.navigateToLinkToothbrush(this, toothbrush, DeviceUtils.getDeviceBackgroundColorInList(this, 0));
        finish();
    }

    @Override public void skip() {
        navigator.navigateToFeed(this);
        finish();
    }

    @Override public void tryAgain() {
        // Replacing the result fragment with a new scan fragment reruns the permission check and
        // the scan from the start.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new ScanDevicesFragment()).commit();
    }
}
