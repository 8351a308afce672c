/*
 * Checks the profile details entered on the create-profile screen and, when every field passes,
 * asks the view to move on to the daily goal step with the same ProfileModel. Each
 * avatar-selection event from the view is passed straight back to a matching view call. setView
 * must run before any other method, because every method uses mView.
 */
package com.nornetec.presentation.profile.create;

import android.support.annotation.NonNull;

import com.nornetec.domain.profile.CreateProfile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

class CreateProfilePresenter {

    private CreateProfileView mView;
    private CreateProfile mUc;

    @Inject
    public CreateProfilePresenter(CreateProfile uc) {
        mUc = uc;
    }

    public void setView(@NonNull CreateProfileView view) {
        mView = view;
    }

    /**
     * Errors from an earlier attempt are cleared first, so only the current failures stay on
     * screen. Any exception during validation or navigation is reported as one generic unknown
     * error and is not rethrown.
     */
    public void goToNextStep(ProfileModel profile) {
        mView.hideErrors();

        try {
            if (validateForNextStep(profile)) {
                mView.navigateToDailyGoalUI(profile);
            }
        } catch (Exception e) {
            mView.showGenericError(R.string.unknown_error);
        }
    }

    public void displayPredefinedAvatarSelection() {
        mView.openAvatarSelection();
    }

    public void onDisplayAvatarSelectionClicked() {
        mView.showAvatarSelection();
    }

    public void onPhotoLibraryClicked() {
        mView.showPhotoLibrarySelection();
    }

    public void onAvatarGalleryClicked() {
        mView.showAvatarGallerySelection();
    }

    public void onTakePhotoClicked() {
        mView.showTakePhoto();
    }

    public void onCloseAvatarSelectionClicked() {
        mView.closeAvatarSelection();
    }

    /**
     * Runs every check instead of stopping at the first failure, so one call can flag avatar,
     * name, birthday and gender together. For example, a profile with a name but no avatar,
     * birthday or gender shows three errors and returns false.
     */
    private boolean validateForNextStep(ProfileModel profile) {
        boolean result = true;

        if (profile.avatarFile == null) {
            mView.showAvatarError(R.string.please_select_your_avatar);
            result = false;
        }

        if (profile.name == null || profile.name.length() == 0) {
            mView.showNameError(R.string.please_insert_your_name);
            result = false;
        }

        if (profile.birthday == null) {
            mView.showBirthdayError(R.string.please_insert_your_birthday);
            result = false;
        }

        // A gender of -1 counts as not chosen.
        if (profile.gender == -1) {
            mView.showGenderError(R.string.please_insert_your_gender);
            result = false;
        }

        return result;
    }
}
