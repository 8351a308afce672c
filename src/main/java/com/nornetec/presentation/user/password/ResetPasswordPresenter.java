/*
 * Starts a reset-password request for an email through the ResetPassword use case and reports the
 * outcome to the attached ResetPasswordView. Both observer callbacks use the view without a null
 * check, so setView must be called before a result can arrive. On success the view first shows a
 * check-your-email message and is then told to move on to the next screen.
 */
package com.nornetec.presentation.user.password;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.ResetPassword;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.PerActivity;

import javax.inject.Inject;

/**
 * Presenter that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class ResetPasswordPresenter  {

    private ResetPasswordView mResetPasswordView;

    private final ResetPassword resetPasswordUseCase;


    @Inject
    public ResetPasswordPresenter(ResetPassword resetPasswordUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
    }


    public void setView(@NonNull ResetPasswordView resetPasswordView) {
        this.mResetPasswordView = resetPasswordView;
    }

    public void resetPassword(String email) {
        this.resetPasswordUseCase.execute(new ResetPasswordObserver(), ResetPassword.Params.forResetPassword(email));
    }

    private void onNewPasswordRequested() {
        this.mResetPasswordView.onNewPasswordRequested();
    }

    private final class ResetPasswordObserver extends DefaultObserver<Object> {

        /**
         * Every failure type maps to the same unknown-error text, and the stack trace is written
         * to standard error.
         */
        @Override public void onError(Throwable ex) {
            ex.printStackTrace();
            mResetPasswordView.showMessage(R.string.unknown_error);
        }

        @Override public void onNext(Object object) {
            mResetPasswordView.showMessage(R.string.reset_password_check_your_email);
            onNewPasswordRequested();
        }
    }
}
