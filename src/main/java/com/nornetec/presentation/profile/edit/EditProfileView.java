/*
 * Callbacks that the presenter calls to update the edit screen. Each int message the presenter
 * passes is a string resource id.
 */
package com.nornetec.presentation.profile.edit;

import com.nornetec.presentation.profile.ProfileModel;

interface EditProfileView {
    void showPhotoLibrarySelection();

    void closeAvatarSelection();

    void showTakePhoto();

    void showAvatarGallerySelection();

    void set(ProfileModel model);

    void showAvatarError(int message);

    void showGenderError(int message);

    void showBirthdayError(int message);

    void showNameError(int message);

    void showGenericError(int message);

    void hideErrors();

    /**
     * After a delete, the presenter calls this with null; after a save, it passes the saved
     * profile.
     */
    void backToPreviousScreen(ProfileModel model);

    void showAvatarSelection();
}
