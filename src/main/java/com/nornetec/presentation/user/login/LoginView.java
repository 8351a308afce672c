/*
 * Defines what a login screen must display during sign-in: a progress state, errors tied to the
 * email field, the password field or the whole form, and the resulting user once login completes.
 */
package com.nornetec.presentation.user.login;

import android.support.annotation.StringRes;

import com.nornetec.presentation.user.UserModel;

public interface LoginView {

  void displayProgress();

  void hideProgress();

  void showEmailError(@StringRes int errorMessage);

  void showPasswordError(@StringRes int errorMessage);

  void showGenericError(String errorMessage);

  void showGenericError(@StringRes int errorMessage);

  void clearErrorMessages();

  void onLoginComplete(UserModel user);
}
