/*
 * Callbacks a profile details screen implements to show a summary, sync progress, last-sync text,
 * coins earned by a device sync, cancellation and string-resource errors.
 */
package com.nornetec.presentation.profile.details;

import android.support.annotation.StringRes;

import com.nornetec.domain.profile.ProfileSummary;

public interface
ProfileDetailsView {

  void onSummaryLoaded(ProfileSummary summary);

  void setProgressText(@StringRes int resource);

  void setLastSyncText(String text);

  void onDeviceSynchronized(int earnedCoins);

  void onCancelSynchronization();

  void showGenericError(@StringRes int errorResourceId);
}
