/*
 * Loads a profile's brushing summary and runs a three-stage sync for a ProfileDetailsView.
 * saveBrushes checks Bluetooth, then the SyncBrushesWithDevice use case reports earned coins to
 * ToothbrushSynchronizerObserver, which starts the profile synchronizer. When that completes, the
 * brushes synchronizer runs, and its completion passes the coins and a new last-sync text to the
 * view. setView must be called before loadSummary or saveBrushes because every callback uses
 * mView.
 */
package com.nornetec.presentation.profile.details;

import android.bluetooth.BluetoothAdapter;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.util.Log;

import com.nornetec.domain.brush.Brush;
import com.nornetec.domain.brush.BrushesSynchronizer;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.GetProfileSummary;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.ProfileSummary;
import com.nornetec.domain.profile.ProfileSynchronizer;
import com.nornetec.presentation.NornetecApplication;
import com.nornetec.presentation.R;

import java.util.Calendar;

import javax.inject.Inject;

class ProfileDetailsPresenter {

    private final static String TAG = ProfileDetailsPresenter.class.getSimpleName();
    private final GetProfileSummary mGetProfileSummary;

    private SyncBrushesWithDevice mSyncUc;
    private ProfileDetailsView mView;
    private ProfileSynchronizer mProfileSynchronizer;
    private BrushesSynchronizer mBrushesSynchronizer;
    private ProfileSummary profileSummary;

    @Inject public ProfileDetailsPresenter(GetProfileSummary getProfileSummary, SyncBrushesWithDevice syncBrushesWithDevice,
            ProfileSynchronizer profileSynchronizer, BrushesSynchronizer brushesSynchronizer) {
        mSyncUc = syncBrushesWithDevice;
        mGetProfileSummary = getProfileSummary;
        mProfileSynchronizer = profileSynchronizer;
        mBrushesSynchronizer = brushesSynchronizer;
    }

    public void setView(@NonNull final ProfileDetailsView view) {
        mView = view;
    }

    public void loadSummary(int profileId, final String serialNumber) {
        // Every summary the use case emits goes to the view unchanged, including null or empty
        // ones, which the activity shows as no data.
        mGetProfileSummary.execute(new DefaultObserver<ProfileSummary>() {
            @Override public void onNext(ProfileSummary profileSummary) {
                mView.onSummaryLoaded(profileSummary);
            }
        }, GetProfileSummary.Params.forSummary(profileId, serialNumber));
    }

    public void saveBrushes(final int profileId, final String serialNumber) {
        Log.d(TAG, "saveBrushes");

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no adapter, or one with Bluetooth switched off, gets an error and the use
        // case is never started.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            mView.showGenericError(R.string.enable_bluetooth);
            return;
        }

        mSyncUc.execute(new ToothbrushSynchronizerObserver(), SyncBrushesWithDevice.Params
                .forProfile(profileId, serialNumber));
    }

    /** Drops what is still running when the screen goes. */
    public void destroy() {
        mGetProfileSummary.dispose();
        mSyncUc.dispose();
        mProfileSynchronizer.dispose();
        mBrushesSynchronizer.dispose();
    }

    /**
     * Only the device sync use case is asked to cancel; the profile and brush synchronizers are
     * not touched here.
     */
    public void cancelSynchronization() {
        mSyncUc.cancel();
    }

    /**
     * First stage. Each coin count it receives starts the profile upload and is carried forward to
     * the final callback.
     */
    private class ToothbrushSynchronizerObserver extends DefaultObserver<Integer> {
        @Override public void onNext(Integer earnedCoins) {
            mView.setProgressText(R.string.sending_profile_data);
            mProfileSynchronizer.execute(new ProfileSynchronizerObserver(earnedCoins), null);
        }

        @Override public void onError(Throwable e) {
            mView.showGenericError(R.string.sync_user_unknown_error);
            e.printStackTrace();
        }
    }

    /**
     * Second stage. mSuccessful is shared with the inner brushes observer, and an error in either
     * stage sets it to false so the success path is skipped.
     */
    class ProfileSynchronizerObserver extends DefaultObserver<Profile> {
        private Integer mCoins;
        private boolean mSuccessful = true;

        public ProfileSynchronizerObserver(Integer coins) {
            mCoins = coins;
        }

        @Override public void onComplete() {

            if (mSuccessful) {
                mView.setProgressText(R.string.sending_brushes_data);
                mBrushesSynchronizer.execute(new DefaultObserver<Brush>() {
                    @Override public void onComplete() {
                        if (mSuccessful) {
                            mView.onDeviceSynchronized(mCoins);
                            // The time shown is the current time, so the label reads as a sync
                            // made just now.
                            mView.setLastSyncText(NornetecApplication.instance.getResources()
                                    .getString(R.string.last_sync, DateUtils
                                            .getRelativeTimeSpanString(Calendar.getInstance().getTime().getTime(),
                                                    System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)));
                        }
                    }

                    @Override public void onError(Throwable e) {
                        mView.showGenericError(R.string.sync_user_unknown_error);
                        e.printStackTrace();
                        mSuccessful = false;
                    }
                }, null);

            }
        }

        @Override public void onError(Throwable e) {
            mView.showGenericError(R.string.sync_user_unknown_error);
            e.printStackTrace();
            mSuccessful = false;
        }
    }
}
