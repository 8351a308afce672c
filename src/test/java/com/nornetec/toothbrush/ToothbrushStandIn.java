// Stand-in for the Nornetec Bluetooth toothbrush: a device on Robolectric's Bluetooth shadows that a
// BLE scan finds, that accepts GATT connections and answers the toothbrush's line protocol.
package com.nornetec.toothbrush;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

/**
 * It lives with the tests, as Robolectric's shadows are on the test class path only. The phone's
 * Bluetooth must be on when it comes in range. Like a device's, its callbacks arrive on their
 * own, after the call that caused them (here on the main looper, answers 50 ms later), and a
 * closed connection gets none. Commands are one line each: {@code #T=dd/MM/yy;HH:mm:ss} sets its
 * clock (answer {@code #T=1}, or {@code #T=0} if unreadable), {@code #E=1} asks for its next
 * stored event ({@code #E=dd/MM/yy;HH:mm:ss;1} for a start, {@code ;0} for an end, in UTC, or
 * {@code #E} when none remain), {@code #O=1} and {@code #O=0} switch it on and off.
 */
public class ToothbrushStandIn {

    private static final UUID SERVICE = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
    private static final UUID WRITE = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CBA");
    private static final UUID NOTIFY = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB8");
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long ANSWER_DELAY = 50;

    /** The commands it received, without their line end, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    /** False for a device that accepts the connection but has another service in place of the sync one. */
    public volatile boolean offersSyncService = true;

    private final Queue<String> mEvents = new ArrayDeque<>();
    private final SimpleDateFormat mFormat = new SimpleDateFormat("dd/MM/yy;HH:mm:ss");
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BluetoothDevice mDevice;

    /** Brings the toothbrush with this Bluetooth address in range, advertising its service. */
    public ToothbrushStandIn(String address) {
        mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        mDevice = adapter.getRemoteDevice(address);
        final byte[] advertisement = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 0x07)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits()).array();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(mDevice, ScanRecord.parseFromBytes(advertisement), -50, 0));
        shadowOf(mDevice).setGattConnectionInterceptor(this::connect);
    }

    /** Stores a brushing, as the toothbrush records one: its start and end events. */
    public synchronized void brush(Date start, Date end) {
        mEvents.add("#E=" + mFormat.format(start) + ";1");
        mEvents.add("#E=" + mFormat.format(end) + ";0");
    }

    /** Takes the toothbrush out of range: its open connections drop. */
    public void leave() {
        for (BluetoothGatt gatt : shadowOf(mDevice).getBluetoothGatts()) {
            shadowOf(gatt).notifyDisconnection(mDevice.getAddress());
        }
    }

    private void connect(BluetoothGatt gatt) {
        final ShadowBluetoothGatt shadow = shadowOf(gatt);
        final BluetoothGattService service = new BluetoothGattService(offersSyncService ? SERVICE : UUID.randomUUID(),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        final BluetoothGattDescriptor config = new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE);
        notify.addDescriptor(config);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);

        // The shadow calls the callback at once; the app's gets each call later, as from a device.
        final BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                post(gatt, 0, () -> app.onConnectionStateChange(g, status, newState));
            }

            @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
                post(gatt, 0, () -> app.onServicesDiscovered(g, status));
            }

            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                post(gatt, 0, () -> app.onDescriptorWrite(g, descriptor, status));
            }

            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                final String answer = answer(written.getStringValue(0).trim());
                post(gatt, 0, () -> app.onCharacteristicWrite(g, written, status));
                // Answers go out only once the app has turned notifications on.
                if (answer != null && Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    post(gatt, ANSWER_DELAY, () -> {
                        notify.setValue(answer + "\r\n");
                        app.onCharacteristicChanged(g, notify);
                    });
                }
            }
        });
        post(gatt, 0, () -> shadow.notifyConnection(mDevice.getAddress()));
    }

    /** Its answer to a command, or null for none. */
    private synchronized String answer(String command) {
        received.add(command);
        if (command.startsWith("#T=")) {
            try {
                mFormat.parse(command.substring(3));
                return "#T=1";
            } catch (ParseException e) {
                return "#T=0";
            }
        }
        if (command.equals("#E=1")) {
            return mEvents.isEmpty() ? "#E" : mEvents.remove();
        }
        return null;
    }

    private void post(BluetoothGatt gatt, long delay, Runnable callback) {
        mHandler.postDelayed(() -> {
            if (!shadowOf(gatt).isClosed()) {
                callback.run();
            }
        }, delay);
    }
}
