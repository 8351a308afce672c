package com.nornetec.presentation.devices;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import com.nornetec.ServerTestSupport;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's Bluetooth is on and the app may scan and connect; tests put a toothbrush stand-in in
 * range where they need one.
 */
public abstract class DevicesTestSupport extends ServerTestSupport {
    protected static final String TOOTHBRUSH = "00:11:22:AA:BB:01";

    @Before
    public void bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        bluetooth(true);
    }

    /** Lets the scan that started or is about to start run its course. */
    protected static void scanned() {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    protected static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }
}
