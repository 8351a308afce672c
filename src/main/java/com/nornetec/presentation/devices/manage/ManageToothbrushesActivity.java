/*
 * Shows the user's toothbrushes as a swipeable carousel with page dots and a count of linked
 * brushes, and opens the link screen for the selected brush. onCreate binds views, sets up the
 * toolbar, injects dependencies, attaches itself to the presenter and requests the list. The
 * presenter answers through onList, displayAddFirstDeviceUi or onError. mToothbrushes keeps the
 * last delivered list so the edit button can map the current pager position back to a model.
 */
package com.nornetec.presentation.devices.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.DeviceUtils;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.devices.scan.CarouselPageAdapter;
import com.nornetec.presentation.devices.scan.CarouselPageTransformer;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageToothbrushesActivity extends BaseActivity implements ManageToothbrushesView {


    @Inject @VisibleForTesting public ManageToothbrushesPresenter mPresenter;
    @Inject public SyncBrushesWithDevice mSyncUc;

    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.tab_dots) TabLayout mTabDots;
    @BindView(R.id.toothbrushes_found) TextView mTotalDevicesFound;

    private List<ToothbrushModel> mToothbrushes;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ManageToothbrushesActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_devices);
        // Binding must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.my_toothbrushes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This raises the app bar in its parent's drawing order, so it draws over sibling views
        // such as the carousel.
        findViewById(R.id.app_bar).bringToFront();

        // Injection must come before setView and list(), because mPresenter is null until this
        // call fills it.
        initializeInjector();
        mPresenter.setView(this);
        mPresenter.list();
    }

    @Override protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override public void displayAddFirstDeviceUi() {
        // The presenter calls this when the toothbrush list is empty. navigator is a BaseActivity
        // field filled during injection. The empty screen does not stay behind it.
        this.navigator.navigateToAddFirstDevice(this);
        finish();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage_toothbrushes, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_device:
                // Returning true consumes the add-device item, and any other item falls through to
                // the superclass.
                this.navigator.navigateToScanDevices(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeInjector() {

        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override public void onList(List<ToothbrushModel> toothbrushes) {
        // The list is stored because pages are built in the same order, so pager position i maps
        // to mToothbrushes.get(i) in onEditButtonClicked.
        mToothbrushes = toothbrushes;

        List<String> registerNumbers = new ArrayList<>();
        for (ToothbrushModel toothbrush : toothbrushes) {
            registerNumbers.add(toothbrush.registerNumber);
        }

        // The adapter receives only register numbers, in list order, along with the sync use case.
        CarouselPageAdapter adapter = new CarouselPageAdapter(this, registerNumbers, mSyncUc);
        mViewPager.setAdapter(adapter);
        // A 100-pixel page margin and 120-pixel side padding, together with clipToPadding false
        // below, leave parts of the neighbouring pages visible on each side of the centred one.
        mViewPager.setPageMargin(100);
        mViewPager.setPadding(120, 0, 120, 0);
        mViewPager.setPageTransformer(true, new CarouselPageTransformer(this));
        mViewPager.setClipToPadding(false);
        // Passing true makes the dots follow later changes to the pager's adapter.
        mTabDots.setupWithViewPager(mViewPager, true);
        // The count is passed twice, once to choose the plural form and once as the format
        // argument. For example, 3 brushes pick the "other" form with "3" filled in.
        mTotalDevicesFound.setText(getResources().getQuantityString(R.plurals.toothbrushes_linked, mToothbrushes.size(), mToothbrushes.size()));
    }

    @Override public void onError(int messageId) {
        // The dialog can be cancelled, and the OK button has a null listener, so tapping it only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(messageId)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @OnClick(R.id.edit) public void onEditButtonClicked() {
        // The same position selects the toothbrush and its list background colour, so the link
        // screen matches the carousel page that was shown.
        // Nothing to edit until the presenter has delivered a list.
        if (mToothbrushes == null) return;
        int currentPosition = mViewPager.getCurrentItem();
        navigator.navigateToLinkToothbrush(this, mToothbrushes.get(currentPosition), DeviceUtils.getDeviceBackgroundColorInList(this, currentPosition));
    }

}
