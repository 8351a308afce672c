/*
 * Wraps a Bluetooth toothbrush read as an RxJava use case that emits an Integer for one profile
 * and device address. Each call to buildUseCaseObservable or sendTurnOnSignal stops discovery,
 * looks up the device and creates a fresh ToothbrushSyncService held in mSyncService, so cancel
 * acts on the most recently created service.
 */
package com.nornetec.presentation.profile.details;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Use case for synchronize brush data from bluetooth device.
 */
public class SyncBrushesWithDevice extends UseCase<Integer, SyncBrushesWithDevice.Params>
{
	private static final String TAG = SyncBrushesWithDevice.class.getSimpleName();

	private BrushRepository mRepository;
	private Context         mContext;
	private ToothbrushSyncService mSyncService;

	/**
	 * Constructor of the class.
	 *
	 * @param brushRepository {@link BrushRepository} used to retrieve user brushes data.
	 * @param threadExecutor {@link ThreadExecutor} to execute this use
	 *   case
	 * @param postExecutionThread {@link PostExecutionThread} to execute
	 *   events
	 */
	@Inject
	public SyncBrushesWithDevice(
			Context context,
			BrushRepository brushRepository,
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread
	)
	{
		super(threadExecutor, postExecutionThread);
		this.mRepository = brushRepository;
		this.mContext = context;
	}

	@Override
	public Observable<Integer> buildUseCaseObservable(Params params)
	{
		// Fails fast with a NullPointerException when no Params are given, before any Bluetooth
		// work starts.
		Preconditions.checkNotNull(params);
		return syncData(params.profileId, params.macAddress);
	}

	private Observable<Integer> syncData(int profileId, String macAddress)
	{
		Log.d(TAG, "syncData");
		final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Stops any ongoing scan, since Android discovery competes with the connection about to be
		// opened.
		bluetoothAdapter.cancelDiscovery();

		// getRemoteDevice throws IllegalArgumentException for a malformed address rather than
		// returning null.
		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);

		mSyncService = new ToothbrushSyncService(mContext, device,
												 mRepository, profileId);
		// The returned Observable is the service's subject: it emits five per stored session and
		// completes, or errors when the connection or the exchange fails.
		return mSyncService.startRead();
	}

	public void sendTurnOnSignal(String macAddress)
	{
		final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		bluetoothAdapter.cancelDiscovery();

		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);

		// Profile id 0 and the true flag put the service in a write-only mode that records no
		// sessions and reports nothing back to this class.
		mSyncService = new ToothbrushSyncService(mContext, device,
											 mRepository, 0, true);
		mSyncService.sendTurnOnSignal();
	}

	/**
	 * Throws NullPointerException if neither syncData nor sendTurnOnSignal has run yet.
	 */
	public void cancel()
	{
		mSyncService.disconnectGatt();
	}

	public static final class Params
	{
		private int profileId;
		private String macAddress;

		private Params(int profileId, String macAddress)
		{
			this.profileId = profileId;
			this.macAddress = macAddress;
		}

		/**
		 * This is the only way to build Params; the outer class reads the private fields directly.
		 */
		public static Params forProfile(int profileId, String macAddress)
		{
			return new Params(profileId, macAddress);
		}


	}
}
