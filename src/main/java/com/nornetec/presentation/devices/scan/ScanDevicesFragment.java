/*
 * Checks the scan permissions for the running Android version, then runs a Bluetooth LE scan
 * filtered to the toothbrush service and collects the address of each distinct device seen. A
 * delayed showResult replaces this fragment after the scan period. The replacement happens at once
 * instead when a permission is refused or Bluetooth is off. Replacing the fragment destroys its
 * view, and onDestroyView then cancels the pending result and stops the scan.
 */
package com.nornetec.presentation.devices.scan;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Scans for toothbrushes over Bluetooth LE for a few seconds, then shows the toothbrushes found or
 * the none-found screen in its place.
 */
public class ScanDevicesFragment extends BaseFragment implements ScanDevicesView {

    /**
     * Toothbrushes advertise the service ToothbrushSyncService talks to.
     */
    private static final ParcelUuid TOOTHBRUSH_SERVICE = ParcelUuid.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
    /**
     * The period is in milliseconds, so with 5000 the result screen replaces this one five seconds
     * after the scan starts.
     */
    private static final long SCAN_PERIOD = 5000;
    private static final int REQUEST_SCAN_PERMISSIONS = 1;

    @Inject ScanDevicesPresenter mPresenter;

    /**
     * Holds the distinct device addresses in the order first seen; this same list goes to the
     * devices-found screen.
     */
    private final ArrayList<String> mRegisterNumbers = new ArrayList<>();
    private final Handler mHandler = new Handler();
    private BluetoothLeScanner mScanner;

    private final ScanCallback mScanCallback = new ScanCallback() {
        // A device advertises repeatedly during a scan, so contains keeps each address once: three
        // results from one device add a single entry.
        @Override public void onScanResult(int callbackType, ScanResult result) {
            final String address = result.getDevice().getAddress();
            if (!mRegisterNumbers.contains(address)) {
                mRegisterNumbers.add(address);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(UserComponent.class).inject(this);
        // Injection must come first, as mPresenter is null until then.
        mPresenter.setView(this);
        mPresenter.initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_devices, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Android 12 asks for the Bluetooth permissions at run time, older versions for location.
        final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
        // One missing permission is enough to request the whole set; the scan starts here only
        // when all of them are already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, REQUEST_SCAN_PERMISSIONS);
                return;
            }
        }
        scan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied permission skips the scan and shows the result at once, which with nothing
        // collected is the none-found screen.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showResult();
                return;
            }
        }
        scan();
    }

    private void scan() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter or with Bluetooth off, the user is told to enable it and the result is
        // shown at once.
        if (adapter == null || !adapter.isEnabled()) {
            showToastMessage(getString(R.string.enable_bluetooth));
            showResult();
            return;
        }
        // The scanner is kept in a field so onDestroyView can stop this scan with the same
        // callback; it stays null when no scan was started.
        mScanner = adapter.getBluetoothLeScanner();
        mScanner.startScan(Collections.singletonList(new ScanFilter.Builder().setServiceUuid(TOOTHBRUSH_SERVICE).build()),
                new ScanSettings.Builder().build(), mScanCallback);
        mHandler.postDelayed(this::showResult, SCAN_PERIOD);
    }

    private void showResult() {
        final BaseFragment result = mRegisterNumbers.isEmpty()
                ? new NoDevicesFoundFragment() : DevicesFoundFragment.newInstance(mRegisterNumbers);
        // commitAllowingStateLoss lets the delayed replacement go through even if it fires after
        // the activity has saved its state, where commit would throw.
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, result).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback, so showResult cannot run after the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mScanner != null) {
            mScanner.stopScan(mScanCallback);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This needs the fragment to be attached, as getActivity returns null otherwise.
        return getActivity().getApplicationContext();
    }
}
