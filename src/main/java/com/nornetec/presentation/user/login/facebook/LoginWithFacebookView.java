/*
 * Callbacks the presenter uses to update the login screen: finished login, an error message by
 * string resource, the secret-code step, the progress dialog and onboarding.
 */
package com.nornetec.presentation.user.login.facebook;

import android.support.annotation.StringRes;

import com.nornetec.presentation.user.UserModel;

public interface LoginWithFacebookView {

    void onLoginComplete(final UserModel userModel);

    void showGenericError(@StringRes int messageId);

    void displaySecretCodeUi(String username, long facebookUid);

    void displayFacebookProgress();

    void hideFacebookProgress();

    void showOnBoarding();
}
