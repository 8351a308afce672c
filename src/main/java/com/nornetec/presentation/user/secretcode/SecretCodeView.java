package com.nornetec.presentation.user.secretcode;

import android.support.annotation.StringRes;

import com.nornetec.presentation.user.UserModel;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view for the secret code and user terms acceptance.
 */
public interface SecretCodeView {

    /**
     * Called when registration succeeds, with the user already mapped for display.
     */
    void onRegister(UserModel user);

    void showGenericError(@StringRes int error);

    void showGenericError(String errorMessage);

    /**
     * Shows an error on the password field itself rather than in the generic error area.
     */
    void showPasswordError(@StringRes int error);

    void clearErrorMessages();

    /**
     * The secret code and user terms containers are switched separately, so callers must set both
     * to avoid showing both or neither.
     */
    void setSecretCodeContainerVisibility(boolean visible);

    void setUserTermsContainerVisibility(boolean visible);

}
