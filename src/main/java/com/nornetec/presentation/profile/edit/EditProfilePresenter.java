/*
 * Drives the profile edit screen. save() validates a ProfileModel and, if it passes, runs the
 * EditProfile use case. delete() runs the DeleteProfile use case. Results come back through inner
 * observers, which either send the user back or show an error on the EditProfileView. setView()
 * must be called before any other method, because mView is used without a null check.
 */
package com.nornetec.presentation.profile.edit;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.DeleteProfile;
import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

class EditProfilePresenter {

    private EditProfileView mView;
    private EditProfile mEditUc;
    private DeleteProfile mDeleteUc;

    @Inject
    public EditProfilePresenter(EditProfile editUc, DeleteProfile deleteUc) {
        mEditUc = editUc;
        mDeleteUc = deleteUc;
    }

    public void setView(@NonNull EditProfileView view) {
        mView = view;
    }

    /**
     * Errors are hidden first so messages from an earlier attempt don't linger. Exceptions thrown
     * here during validation, mapping or execute() show the unknown error, and failures reported
     * later arrive in EditProfileObserver.onError.
     */
    public void save(ProfileModel model) {
        mView.hideErrors();
        try {
            if (validateForSave(model)) {
                mEditUc.execute(new EditProfileObserver(), ProfileDataMapper.toEditParams(model));
            }
        } catch (Exception e) {
            mView.showGenericError(R.string.unknown_error);
        }
    }

    public void delete(long id) {
        mDeleteUc.execute(new DeleteProfileObserver(), DeleteProfile.Params.forDelete(id));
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

    /**
     * Checks run independently, so every failing field shows its error at once. For example, a
     * model with no avatar and gender -1 shows two messages and returns false.
     */
    private boolean validateForSave(ProfileModel model) {
        boolean isValid = true;
        if (model.avatarFile == null) {
            mView.showAvatarError(R.string.please_select_your_avatar);
            isValid = false;
        }
        if (model.name == null || model.name.length() == 0) {
            mView.showNameError(R.string.please_insert_your_name);
            isValid = false;
        }
        if (model.birthday == null) {
            mView.showBirthdayError(R.string.please_insert_your_birthday);
            isValid = false;
        }
        // A gender of -1 counts as not set.
        if (model.gender == -1) {
            mView.showGenderError(R.string.please_insert_your_gender);
            isValid = false;
        }
        // At least one of the four period flags must be true.
        if (!model.morning && !model.noon && !model.evening && !model.night) {
            mView.showGenericError(R.string.select_at_least_one_period);
            isValid = false;
        }

        return isValid;
    }

    private class EditProfileObserver extends DefaultObserver<Profile> {
        @Override public void onNext(Profile profile) {
            // The Profile returned by the use case is mapped back to a ProfileModel for the
            // previous screen.
            mView.backToPreviousScreen(new ProfileDataMapper().transform(profile));
        }

        @Override public void onError(Throwable e) {
            e.printStackTrace();
            mView.showGenericError(R.string.unknown_error);
        }
    }

    private class DeleteProfileObserver extends DefaultObserver<Profile> {
        /**
         * Set in onError so onComplete does not also navigate away after an error has been shown.
         */
        private boolean finishedWithError;

        @Override public void onError(Throwable e) {
            finishedWithError = true;
            e.printStackTrace();
            mView.showGenericError(R.string.unknown_error);
        }

        @Override
        public void onComplete() {
            if (!finishedWithError) {
                // A successful delete goes back with null rather than a model.
                mView.backToPreviousScreen(null);
            }
        }
    }

    /**
     * The model is passed to the view without any validation.
     */
    public void load(ProfileModel model) {
        mView.set(model);
    }
}
