/*
 * Lists what CreateProfilePresenter needs from its screen. That means showing per-field and
 * generic errors by string resource id, clearing them, opening and closing avatar selection and
 * its sources, and moving on to the daily goal step.
 */
package com.nornetec.presentation.profile.create;

import android.support.annotation.StringRes;

import com.nornetec.presentation.profile.ProfileModel;

interface CreateProfileView {

    void navigateToDailyGoalUI(ProfileModel profile);

    void showGenericError(@StringRes int messageId);

    void showAvatarError(int messageId);

    void showNameError(@StringRes int messageId);

    void showBirthdayError(int messageId);

    void showGenderError(int messageId);

    void showAvatarSelection();

    void showPhotoLibrarySelection();

    void showTakePhoto();

    void closeAvatarSelection();

    void showAvatarGallerySelection();

    void hideErrors();

    void openAvatarSelection();
}
