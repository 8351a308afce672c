/*
 * Validates sign-up input, moves the view between the form and the terms panel, and runs the
 * Register use case, turning its result or error into RegisterView calls. showTermsOfUse and
 * register share doValidation, which on failure puts the form back on screen and sets per-field
 * errors. A successful registration is mapped to a UserModel and handed to the view. Failures hide
 * the progress dialog, restore the form and pick an error message by exception type. setView must
 * come before the other calls, and destroy disposes the use case.
 */
package com.nornetec.presentation.user.register;

import android.support.annotation.NonNull;
import android.util.Patterns;

import com.nornetec.api.ApiException;
import com.nornetec.api.UserAlreadyExistsException;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.user.UserModel;
import com.nornetec.presentation.user.UserModelDataMapper;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

/**
 * Presenter that controls communication between views and models of the presentation
 * layer.
 */
public class RegisterPresenter {

    private RegisterView mRegisterView;

    private final Register mRegisterUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    @Inject
    public RegisterPresenter(Register registerUseCase,
                             UserModelDataMapper userModelDataMapper) {
        this.mRegisterUseCase = registerUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }


    public void setView(@NonNull RegisterView registerView) {
        this.mRegisterView = registerView;
    }

    public void destroy() {
        this.mRegisterUseCase.dispose();
    }

    public void showTermsOfUse(String email, String password) {
        if (doValidation(email, password)) {
            mRegisterView.setRegisterContainerVisibility(false);
            mRegisterView.setUserTermsContainerVisibility(true);
        }
    }

    public void register(String email, String password) {
        // Clears old messages first so that only the errors from this attempt remain.
        this.mRegisterView.clearErrorMessages();
        // Progress is shown only when the request is sent; onError hides it.
        if (doValidation(email, password)) {
            this.mRegisterView.displayProgress();
            this.mRegisterUseCase.execute(new RegisterObserver(), Register.Params.forRegister(email, password));
        }
    }

    private boolean doValidation(String email, String password) {
        boolean isEmailPresent = email != null && email.length() > 0;
        boolean isEmailValid = isEmailPresent && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        boolean isPasswordPresent = password != null && password.length() > 0;
        boolean isPasswordValid = isPasswordPresent && password.length() >= 6 && password.length() <= 20;
        // A non-short-circuit OR; both flags are already computed, so the result is the same as a
        // plain logical OR.
        boolean isNotValid = !isEmailValid | !isPasswordValid;
        if (isNotValid) {
            mRegisterView.setRegisterContainerVisibility(true);
            mRegisterView.setUserTermsContainerVisibility(false);
            // Email and password errors are set independently, so both fields can show an error at
            // once, and a missing value takes precedence over an invalid one.
            if (!isEmailPresent) mRegisterView.showEmailError(R.string.please_insert_your_email);
            else if (!isEmailValid) mRegisterView.showEmailError(R.string.please_insert_a_valid_email);
            if (!isPasswordPresent) mRegisterView.showPasswordError(R.string.please_insert_your_password);
            else if (!isPasswordValid) mRegisterView.showPasswordError(R.string.please_insert_your_password_valid_range);
            return false;
        }
        return true;
    }

    /**
     * Progress is not hidden here; the observer's onComplete does that.
     */
    private void onRegister(User user) {
        final UserModel userModel = this.mUserModelDataMapper.transform(user);
        this.mRegisterView.onRegister(userModel);
    }

    private void onError(Throwable error) {
        this.mRegisterView.hideProgress();
        this.mRegisterView.setRegisterContainerVisibility(true);
        this.mRegisterView.setUserTermsContainerVisibility(false);
        // Timeouts are checked first and ApiException after the domain types; for an ApiException
        // its own message is shown as is.
        if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
            this.mRegisterView.showGenericError(R.string.server_timeout);
        } else if (error instanceof InvalidRequestException) {
            this.mRegisterView.showGenericError(R.string.invalid_request_error);
        } else if (error instanceof ServerException) {
            this.mRegisterView.showGenericError(R.string.server_error);
        } else if (error instanceof ApiException) {
            this.mRegisterView.showGenericError(error.getMessage());
        } else {
            this.mRegisterView.showGenericError(R.string.unknown_error);
        }
    }


    private final class RegisterObserver extends DefaultObserver<User> {

        @Override public void onComplete() {
            mRegisterView.hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            mRegisterView.hideProgress();
            // An existing account is handled here instead of in onError, so its message appears on
            // the email field rather than in the generic error line.
            if (error instanceof UserAlreadyExistsException) {
                mRegisterView.setRegisterContainerVisibility(true);
                mRegisterView.setUserTermsContainerVisibility(false);
                mRegisterView.onUserAlreadyExists();
            } else {
                RegisterPresenter.this.onError(error);
            }
        }

        @Override public void onNext(User user) {
            onRegister(user);
        }
    }
}
