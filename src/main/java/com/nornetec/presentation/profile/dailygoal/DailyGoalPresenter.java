/*
 * Saves a new profile once the user has picked at least one daily period. It checks the four
 * period flags, shows progress and runs the CreateProfile use case with parameters built from the
 * ProfileModel fields. DailyGoalObserver receives the result and hides progress. On success it
 * maps the returned Profile back to a ProfileModel for onDailyGoalComplete, and on failure it
 * shows a generic error. setView must be called before saveProfile.
 */
package com.nornetec.presentation.profile.dailygoal;

import android.support.annotation.NonNull;
import android.util.Log;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.CreateProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

class DailyGoalPresenter {

    private DailyGoalView mView;
    private CreateProfile mUc;

    @Inject
    public DailyGoalPresenter(CreateProfile uc) {
        mUc = uc;
    }

    public void setView(@NonNull DailyGoalView view) {
        mView = view;
    }

    public void saveProfile(ProfileModel profile) {
        try {
            // Progress is shown only after validation passes, so a failed check never opens a
            // dialog. Any exception while building the parameters, such as a null birthday, is
            // logged, and the progress gives way to an error.
            if (validateForNextStep(profile)) {
                mView.displayProgress();
                mUc.execute(new DailyGoalObserver(), CreateProfile.Params.forCreateProfile(profile.name,
                        profile.birthday.year, profile.birthday.month, profile.birthday.day, profile.gender,
                        profile.cityId, profile.cityName, profile.avatarFile, profile.toothbrushRegisterNumber,
                        profile.morning, profile.noon, profile.evening, profile.night, profile.dentalHealth,
                        profile.isDeleted));
            }
        } catch (Exception e) {
            Log.e("ERROR", String.valueOf(e.getMessage()));
            mView.hideProgress();
            mView.showGenericError(R.string.unknown_error);
        }
    }

    private boolean validateForNextStep(Profile profile) {
        boolean result = true;

        // Fails only when all four periods are unselected; choosing morning alone passes.
        if (!profile.morning && !profile.noon && !profile.evening && !profile.night ) {
            mView.showGenericError(R.string.select_at_least_one_period);
            result = false;
        }

        return result;
    }

    /**
     * An inner class, so its callbacks reach the presenter's current mView. Both paths hide the
     * progress that saveProfile showed.
     */
    private class DailyGoalObserver extends DefaultObserver<Profile> {

        @Override
        public void onNext(Profile profile) {
            mView.hideProgress();
            mView.onDailyGoalComplete(new ProfileDataMapper().transform(profile));
        }

        @Override
        public void onError(Throwable e) {
            mView.hideProgress();
            e.printStackTrace();
            mView.showGenericError(R.string.unknown_error);
        }
    }
}
