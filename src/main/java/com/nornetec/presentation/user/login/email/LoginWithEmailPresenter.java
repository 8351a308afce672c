/*
 * Validates the email and password, runs the LoginWithEmail use case and turns its outcome into
 * calls on a LoginView. doLogin clears all errors, then either shows field errors or shows
 * progress and executes the use case with a LoginObserver. That observer hides progress and then
 * either maps the User to a UserModel for onLoginComplete or picks a generic error by exception
 * type. setView must be called before doLogin, and destroy passes disposal on to the use case.
 */
package com.nornetec.presentation.user.login.email;

import android.support.annotation.NonNull;
import android.util.Patterns;

import com.nornetec.api.ApiException;
import com.nornetec.domain.InvalidCredentialsException;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.LoginWithEmail;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.user.UserModel;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.nornetec.presentation.user.login.LoginView;

import javax.inject.Inject;

public class LoginWithEmailPresenter {

    // region Variables
    private final LoginWithEmail mLoginWithEmailUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Set only by setView and never cleared; every method below calls it without a null check.
     */
    private LoginView mLoginView;
    // endregion

    // region Constructors
    @Inject public LoginWithEmailPresenter(LoginWithEmail loginWithEmailUseCase, UserModelDataMapper userModelDataMapper) {
        this.mLoginWithEmailUseCase = loginWithEmailUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }
    // endregion

    // region SetView
    public void setView(@NonNull LoginView loginView) {
        this.mLoginView = loginView;
    }
    // endregion

    public void destroy() {
        this.mLoginWithEmailUseCase.dispose();
    }

    // region LoginExecutor
    public void doLogin(String email, String password) {
        this.mLoginView.clearErrorMessages();

        boolean doLogin = false;

        boolean emailIsPresent = email != null && email.length() > 0;
        boolean emailIsValid = emailIsPresent && Patterns.EMAIL_ADDRESS.matcher(email).matches();

        boolean passwordIsPresent = password != null && password.length() > 0;
        // Length is counted in chars and the bounds are inclusive: a 5-char password gets the
        // range message, 6 to 20 chars pass and 21 fail; content is not checked.
        boolean passwordIsValid = passwordIsPresent && password.length() >= 6 && password.length() <= 20;

        if (emailIsValid && passwordIsValid) {
            doLogin = true;
        }

        // Nothing is sent unless both fields pass. Each field then gets at most one message, with
        // missing taking priority over invalid, so an empty email shows only
        // please_insert_your_email.
        if (doLogin) {
            this.mLoginView.displayProgress();
            // Each attempt gets its own LoginObserver, which reports back through the current
            // view.
            this.mLoginWithEmailUseCase.execute(new LoginObserver(), LoginWithEmail.Params.forLogin(email, password));
        } else {
            if (!emailIsPresent) {
                this.mLoginView.showEmailError(R.string.please_insert_your_email);
            } else if (!emailIsValid) {
                this.mLoginView.showEmailError(R.string.please_insert_a_valid_email);
            }
            if (!passwordIsPresent) {
                this.mLoginView.showPasswordError(R.string.please_insert_your_password);
            } else if (!passwordIsValid) {
                this.mLoginView.showPasswordError(R.string.please_insert_your_password_valid_range);
            }
        }
    }

    /**
     * An inner class so it can reach the presenter's view and callbacks; both paths hide progress
     * first, so the dialog closes whether login succeeds or fails.
     */
    private final class LoginObserver extends DefaultObserver<User> {
        @Override public void onNext(User user) {
            mLoginView.hideProgress();
            onLoginComplete(user);
        }

        @Override public void onError(Throwable exception) {
            mLoginView.hideProgress();
            LoginWithEmailPresenter.this.onError(exception);
        }
    }
    // endregion

    // region LoginCallback
    private void onLoginComplete(User user) {
        // The view receives only the UserModel produced by the mapper, never the domain User.
        final UserModel userModel = mUserModelDataMapper.transform(user);
        this.mLoginView.onLoginComplete(userModel);
    }

    private void onError(Throwable exception) {
        // The first matching instanceof wins, so if one of these types extends another, only the
        // earlier branch is reached for it; for example, InvalidCredentialsException shows
        // invalid_email_or_password, and an unmatched one such as a plain RuntimeException shows
        // unknown_error.
        if (exception instanceof InvalidRequestException) {
            this.mLoginView.showGenericError(R.string.invalid_request_error);
        } else if (exception instanceof InvalidCredentialsException) {
            this.mLoginView.showGenericError(R.string.invalid_email_or_password);
        } else if (exception instanceof ServerException) {
            this.mLoginView.showGenericError(R.string.server_error);
        } else if (exception instanceof ApiException) {
            // Only this branch passes text instead of a resource id, using the exception's own
            // message.
            this.mLoginView.showGenericError(exception.getMessage());
        } else {
            this.mLoginView.showGenericError(R.string.unknown_error);
        }
    }
    // endregion
}
