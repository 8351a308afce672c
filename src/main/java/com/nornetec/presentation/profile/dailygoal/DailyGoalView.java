/*
 * Callbacks DailyGoalPresenter uses to report completion, show an error by string resource id, and
 * show or hide progress.
 */
package com.nornetec.presentation.profile.dailygoal;

import android.support.annotation.StringRes;

import com.nornetec.presentation.profile.ProfileModel;

public interface DailyGoalView {

    void onDailyGoalComplete(ProfileModel profile);

    void showGenericError(@StringRes int messageId);

    void displayProgress();

    void hideProgress();
}
