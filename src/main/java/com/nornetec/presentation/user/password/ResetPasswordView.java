/*
 * Callbacks the reset presenter uses to show a string-resource message and to trigger navigation.
 */
package com.nornetec.presentation.user.password;

import android.support.annotation.StringRes;

public interface ResetPasswordView {

    void onNewPasswordRequested();

    void showMessage(@StringRes int resId);

}
