/*
 * Talks to a toothbrush over Bluetooth LE through Android GATT callbacks, in one of two modes
 * fixed at construction. In read mode, startRead connects, discovery turns on notifications, and
 * the descriptor write starts either a UTC clock write or a session request; each reply is
 * answered with another command until the "#E" end reply. Sessions of at least two minutes are
 * saved to the repository, and the subject emits five per saved one. In turn-on mode,
 * sendTurnOnSignal connects, writes "#O=1", waits 1.5 seconds, writes "#O=0" and disconnects.
 * After each read-mode write, a five-second timer reconnects if the device goes quiet.
 */
package com.nornetec.presentation.profile.details;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.nornetec.domain.brush.Brush;
import com.nornetec.domain.brush.BrushRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.Seconds;

public class ToothbrushSyncService extends BluetoothGattCallback
{
	/**
	 * Static, so it is shared by every instance in the process: once any device accepts the clock
	 * write, later reads go straight to requesting sessions.
	 */
	private static boolean alreadySynchronizedDateTime;
	private final UUID writeNoResponse = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CBA");
	private final UUID notify = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB8");
	private final UUID serviceUuid = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
	// The standard client characteristic configuration descriptor, which turns notifications on.
	private final UUID clientConfiguration = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private final String TAG = ToothbrushSyncService.class.getSimpleName();
	/**
	 * The two formats differ only in the trailing flag digit; as a literal, that digit must match
	 * for parse to succeed, so each format accepts only its own event kind.
	 */
	private final SimpleDateFormat mBrushEndedFormat;
	private final SimpleDateFormat mBrushStartedFormat;
	private final BrushRepository mRepository;
	private final BluetoothDevice mDevice;
	/**
	 * Sessions saved during this read; its size sets the emitted count.
	 */
	private final List<Brush> brushes = new ArrayList<>();
	private final int mProfileId;
	private BluetoothGatt                   mGatt;
	/**
	 * Created by startRead only when null and reused across timeout restarts, so the caller keeps
	 * the same stream; it is null until startRead runs.
	 */
	private PublishSubject<Integer>         mResultSubject;
	private BluetoothGattCharacteristic     writeNoResponseCharacteristic;
	private Brush                           currentBrush;
	/**
	 * Set while a notification is being handled so the timeout check does not restart the
	 * connection mid-processing.
	 */
	private boolean                         isReading;
	private DateTime                        mLastToothbrushResponse;
	private Disposable                      mTimeoutDisposable;
	private Context                         mContext;
	private boolean                         mSendTurnOnSignal = false;

	public ToothbrushSyncService(Context context, BluetoothDevice device, BrushRepository repository,
			int profileId){
		mContext = context;
		mRepository = repository;
		mProfileId = profileId;
		mDevice = device;
		mBrushEndedFormat = new SimpleDateFormat("#'E'=dd/MM/yy;HH:mm:ss;0\r\n");
		mBrushEndedFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		mBrushStartedFormat = new SimpleDateFormat("#'E'=dd/MM/yy;HH:mm:ss;1\r\n");
		mBrushStartedFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public ToothbrushSyncService(Context context, BluetoothDevice device, BrushRepository repository,
			int profileId, boolean sendTurnOnSignal){
		this(context, device, repository, profileId);
		mSendTurnOnSignal = sendTurnOnSignal;
	}

	public Observable<Integer> startRead()
	{
		Log.d(TAG,"startRead");
		if(mResultSubject == null)
		{
			mResultSubject = PublishSubject.create();
		}
		// Drops any previous connection and pending timer before reconnecting; autoConnect true
		// lets Android connect whenever the device becomes reachable instead of failing at once.
		disconnectGatt();
		mGatt = mDevice.connectGatt(mContext, true, this);
		return mResultSubject;
	}

	public void sendTurnOnSignal()
	{
		disconnectGatt();
		// Direct connection for the one-shot command sequence; no result stream is created.
		mGatt = mDevice.connectGatt(mContext, false, this);
	}

	@Override
	public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState)
	{
		Log.d(TAG, "onConnectionStateChange. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));

		if (newState == BluetoothProfile.STATE_CONNECTED)
		{
			gatt.discoverServices();
		}
		else
		{
			// triggered when no connectivity or when device is wrong
			if(mResultSubject != null)
			{
				// Every state other than connected ends the read with a ConnectException, then the
				// client is released.
				mResultSubject.onError(new ConnectException());
				mResultSubject.onComplete();
			}
			disconnectGatt();
		}
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status)
	{
		Log.d(TAG, "onServicesDiscovered."
				+ "\n\tStatus: " + status
				+ "\n\t MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));

		// A failed discovery or a device without the sync service ends the read with an error.
		final BluetoothGattService service = gatt.getService(serviceUuid);
		if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
			mResultSubject.onError(new ConnectException());
			mResultSubject.onComplete();
			disconnectGatt();
			return;
		}
		writeNoResponseCharacteristic = service.getCharacteristic(writeNoResponse);
		// Every command goes through this characteristic as a no-response write;
		// onCharacteristicWrite then arms the timeout or paces the turn-on sequence.
		writeNoResponseCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
		final BluetoothGattCharacteristic characteristic = service.getCharacteristic(notify);

		if (mSendTurnOnSignal) {

			try {
				// Turn-on mode skips notifications altogether; the sequence continues in
				// onCharacteristicWrite.
				writeNoResponseCharacteristic.setValue("#O=1\r\n");
				mGatt.writeCharacteristic(writeNoResponseCharacteristic);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Notifications must be on before any command, since every reply arrives through
			// onCharacteristicChanged: locally, then on the device through its client
			// configuration descriptor; onDescriptorWrite sends the first command.
			if (gatt.setCharacteristicNotification(characteristic, true))
			{
				BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfiguration);
				descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
				gatt.writeDescriptor(descriptor);
			}
			else
			{
				mResultSubject.onError(new Exception("Failed to set characteristic notification."));
				mResultSubject.onComplete();
			}
		}
	}


	private boolean isValidBrushDate(String value)
	{
		// 24 is the length of an event line: "#E=" (3) + "dd/MM/yy" (8) + ";" (1) + "HH:mm:ss" (8)
		// + ";" and the flag digit (2) + CRLF (2).
		return value.length() == 24;
	}

	private boolean isValidBrushStartedEvent(String value)
	{
		return isValidBrushDate(value) && value.endsWith("1\r\n");
	}

	private boolean isValidBrushEndedEvent(String value)
	{
		// An ended event counts only while a started one is open; otherwise the line falls through
		// and is answered like any other reply.
		return isValidBrushDate(value) && currentBrush != null && value.endsWith("0\r\n");
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
	{
		if (mSendTurnOnSignal) return;
		// We measure the last response to see if we should reset the connection
		mLastToothbrushResponse = DateTime.now();
		// Cancels the pending timeout because the device answered, if a write has started one.
		if (mTimeoutDisposable != null) mTimeoutDisposable.dispose();

		Log.d(TAG, "onCharacteristicChanged."
				+ "\n\tValue: " + characteristic.getStringValue(0)
				+ "\n\tUUID: " + characteristic.getUuid()
				+ "\n\tMainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
		try
		{
			isReading = true;
			String value = characteristic.getStringValue(0);

			if (isValidBrushStartedEvent(value))
			{
				try
				{
					// A second started event before an ended one replaces the open session; a
					// parse failure leaves the previous one in place.
					currentBrush = new Brush(mProfileId, mBrushStartedFormat.parse(value));
				}
				catch (ParseException e)
				{
					e.printStackTrace();
				}
			}
			else if (isValidBrushEndedEvent(value))
			{
				try
				{
					currentBrush.setFinish(mBrushEndedFormat.parse(value));
					Log.d(TAG, "new Interval(" + currentBrush.start.getTime().toString() + " [" + currentBrush.start.getTime().getTime() + "], " + currentBrush.getFinish().getTime().toString() + "[" + currentBrush.getFinish().getTime().getTime() + "])");
					// Interval takes epoch milliseconds and throws if finish precedes start; that
					// exception is caught below and the session is dropped.
					Duration duration = (new Interval(currentBrush.start.getTime().getTime(), currentBrush.getFinish().getTime().getTime()).toDuration());
					// getStandardMinutes truncates: 1 min 59 s gives 1 and is discarded, while 2
					// min 0 s gives 2 and is kept.
					if (duration.getStandardMinutes() >= 2)
					{
						// blockingFirst stalls this Binder callback thread until the repository
						// write completes and throws if it fails, so only a stored session counts.
						mRepository.add(currentBrush).blockingFirst();
						brushes.add(currentBrush);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					// Cleared whether or not the session was stored, so the next ended event needs
					// a new started one.
					currentBrush = null;
				}
			}

			// Event lines, and any reply other than the three checked below, reach the else branch
			// and get "#E=1", the same command requestBrushesData sends, so the exchange moves one
			// reply at a time.
			if (isFinishedWriteCurrentTimeResponse(value))
			{
				alreadySynchronizedDateTime = true;
				requestBrushesData(gatt);
			}
			else if (isFinishedWriteCurrentTimeWithError(value))
			{
				// A "#T=0" reply sends the clock again, and this repeats for as long as the device
				// keeps answering "#T=0".
				updateDeviceDateTime(gatt);
			}
			else if (isNoMoreBrushesAvailableResponse(value))
			{
				disconnectGatt();
				// Five per stored session: three saved sessions emit 15.
				mResultSubject.onNext(brushes.size() * 5);
				mResultSubject.onComplete();
			}
			else
			{
				writeNoResponseCharacteristic.setValue("#E=1\r\n");
				gatt.writeCharacteristic(writeNoResponseCharacteristic);
			}
		}
		catch (Exception e)
		{
			// Any other failure while handling a reply ends the read with that exception.
			mResultSubject.onError(e);
			mResultSubject.onComplete();
		}
		finally
		{
			isReading = false;
		}
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
	{
		Log.d(TAG, "onCharacteristicRead. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
	{
		Log.d(TAG, "onCharacteristicWrite."
				+ "\n\t" + characteristic.getStringValue(0));

		if (mSendTurnOnSignal) {
			// The switch-off write has gone out, so the client can close now.
			if ("#O=0\r\n".equals(characteristic.getStringValue(0))) {
				disconnectGatt();
				return;
			}
			try {
				// Blocks the callback thread for 1.5 s between the two commands; with
				// notifications off in this mode, write callbacks alone drive the sequence.
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// This second write brings the callback back here, where it takes the early return
			// above.
			writeNoResponseCharacteristic.setValue("#O=0\r\n");
			mGatt.writeCharacteristic(writeNoResponseCharacteristic);
		} else {
			// Each read-mode write arms a new timer, and the next notification disposes it.
			startTimeoutResponse();
		}
	}

	@Override
	public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
	{
		Log.d(TAG, "onDescriptorRead. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
	{
		Log.d(TAG, "onDescriptorWrite. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
		if (alreadySynchronizedDateTime)
		{
			requestBrushesData(gatt);
		}
		else
		{
			updateDeviceDateTime(gatt);
		}
	}

	@Override
	public void onReliableWriteCompleted(BluetoothGatt gatt, int status)
	{
		Log.d(TAG, "onReliableWriteCompleted. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	@Override
	public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status)
	{
		Log.d(TAG, "onReadRemoteRssi. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	@Override
	public void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
	{
		Log.d(TAG, "onMtuChanged. MainThread? " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	public void disconnectGatt()
	{
		// Disposing the timer first keeps a stale timeout from reopening a connection that was
		// just closed; with no client, this is all the method does.
		if (mTimeoutDisposable != null) mTimeoutDisposable.dispose();
		if (mGatt != null)
		{
			mGatt.close();
			mGatt.disconnect();
		}
	}

	private void requestBrushesData(BluetoothGatt gatt)
	{
		// A failure at either step ends the read with an error instead of leaving the device
		// waiting for a command that was never sent.
		if (writeNoResponseCharacteristic.setValue("#E=1\r\n"))
		{
			if (!gatt.writeCharacteristic(writeNoResponseCharacteristic))
			{
				mResultSubject.onError(new Exception("Failed to write read characteristic."));
				mResultSubject.onComplete();
			}
		}
		else
		{
			mResultSubject.onError(new Exception("Failed to set value to read data."));
			mResultSubject.onComplete();
		}
	}

	private void updateDeviceDateTime(BluetoothGatt gatt)
	{
		// We write the current date on the toothbrush:
		SimpleDateFormat sdfTimeStamp = new SimpleDateFormat("#'T'=dd/MM/yy;HH:mm:ss");
		sdfTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Uses the phone's current time in UTC, the same zone the event formats parse in, so
		// stored sessions line up with the clock written here.
		String currentTimeStamp = sdfTimeStamp.format(new Date());

		if (writeNoResponseCharacteristic.setValue(currentTimeStamp))
		{
			if (!gatt.writeCharacteristic(writeNoResponseCharacteristic))
			{
				mResultSubject.onError(new Exception("Failed to write characteristic."));
				mResultSubject.onComplete();
			}
		}
		else
		{
			mResultSubject.onError(new Exception("Failed to set value."));
			mResultSubject.onComplete();
		}
	}

	private void startTimeoutResponse()
	{
		// Fires on RxJava's computation scheduler five seconds after the write unless a
		// notification or disconnectGatt disposes it first.
		mTimeoutDisposable = Completable.timer(5, TimeUnit.SECONDS).subscribe(() -> {
			Log.d(TAG, "Checking for timeout...");
			if (hasReadTimeoutElapsed())
			{
				Log.d(TAG, "Restarting due timeout...");
				// startRead reuses the same subject, so the caller's stream survives the
				// reconnect.
				startRead();
			}
			else if (!isReading && !mResultSubject.hasComplete())
			{
				Log.d(TAG, "No timeout, restarting...");
				// When the last reply is recent, the timer is re-armed to check again; while a
				// reply is being handled, or once the stream has completed, the chain stops.
				startTimeoutResponse();
			}
		});
	}

	private boolean hasReadTimeoutElapsed()
	{
		// getSeconds truncates: 4.9 s since the last reply gives 4 and is not a timeout, 5 s is,
		// and no reply at all counts as timed out.
		return !isReading && (mLastToothbrushResponse == null || Seconds.secondsBetween(mLastToothbrushResponse, DateTime.now()).getSeconds() > 4);
	}

	private boolean isFinishedWriteCurrentTimeWithError(String value)
	{
		// #T=0\r\n
		return value.equals("#T=0\r\n");
	}

	private boolean isFinishedWriteCurrentTimeResponse(String value)
	{
		// #T=1\r\n
		return value.equals("#T=1\r\n");
	}

	private boolean isNoMoreBrushesAvailableResponse(String value)
	{
		// #E\r\n
		return value.equals("#E\r\n");
	}
}
