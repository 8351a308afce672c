package com.nornetec.presentation.user.register;

import android.support.annotation.StringRes;

import com.nornetec.presentation.user.UserModel;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view for the user registration.
 */
public interface RegisterView {

    /**
     * Called once registration succeeds, with the registered user mapped for the presentation
     * layer.
     */
    void onRegister(UserModel user);

    void onUserAlreadyExists();
    
    /**
     * Takes a string resource id; the String overload below shows text as given.
     */
    void showGenericError(@StringRes int error);

    void showGenericError(String errorMessage);

    void showEmailError(@StringRes int error);

    void showPasswordError(@StringRes int error);

    /**
     * Shows or hides the registration form.
     */
    void setRegisterContainerVisibility(boolean visible);

    /**
     * Shows or hides the user terms panel.
     */
    void setUserTermsContainerVisibility(boolean visible);

    void displayProgress();

    void hideProgress();

    void clearErrorMessages();
}
