/*
 * Validates the data gathered by SecretCodeActivity and, if it passes, runs the Register use case
 * for a Facebook-linked account. setView must be called before acceptUserTerms. That method clears
 * old errors, validates, and then either starts registration with a RegisterObserver or returns
 * the view to the password step with messages. The observer passes a registered User through
 * UserModelDataMapper to the view and sends any error to onError, which also returns the view to
 * the password step. destroy disposes the use case.
 */
package com.nornetec.presentation.user.secretcode;

import android.support.annotation.NonNull;
import android.util.Patterns;

import com.nornetec.api.ApiException;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.user.UserModelDataMapper;

import javax.inject.Inject;

/**
 * Presenter that controls communication between views and models of the presentation
 * layer.
 */
public class SecretCodePresenter {

    private final Register mRegisterUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private SecretCodeView mSecretCodeView;

    @Inject
    public SecretCodePresenter(Register registerUseCase, UserModelDataMapper userModelDataMapper) {
        mRegisterUseCase = registerUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    public void setView(@NonNull SecretCodeView view) {
        mSecretCodeView = view;
    }

    public void destroy() {
        mRegisterUseCase.dispose();
    }

    public void acceptUserTerms(Long facebookUid, String username, String password) {
        mSecretCodeView.clearErrorMessages();

        // The email must be non-null, non-empty and match the platform email pattern; the earlier
        // checks keep null away from the matcher.
        boolean validEmail = username != null && username.length() > 0;
        validEmail = validEmail && Patterns.EMAIL_ADDRESS.matcher(username).matches();

        boolean emptyPassword = password == null || password.length() <= 0;
        // The secret code must be exactly four characters long. For example, "12345" is not empty
        // but fails here, so it gets the invalid password message rather than the empty one.
        boolean validPassword = !emptyPassword && password.length() == 4;
        // A missing extra arrives as -1 and fails this check, and 0 fails too.
        boolean validFacebookUid = facebookUid != null && facebookUid > 0;

        if (validEmail && validPassword && validFacebookUid) {
            mRegisterUseCase.execute(new RegisterObserver(), Register.Params.forRegisterWithFacebook(username, facebookUid, password));
        } else {
            // Sends the user back to the password step so the errors appear beside the field.
            mSecretCodeView.setSecretCodeContainerVisibility(true);
            mSecretCodeView.setUserTermsContainerVisibility(false);
            // Both generic checks can fail together, and each one calls showGenericError. In
            // SecretCodeActivity both calls write to the same TextView, so the email message
            // replaces the uid message.
            if (!validFacebookUid) {
                mSecretCodeView.showGenericError(R.string.invalid_facebook_provided_uid);
            }
            if (!validEmail) {
                mSecretCodeView.showGenericError(R.string.invalid_facebook_provided_email);
            }
            if (emptyPassword) {
                mSecretCodeView.showPasswordError(R.string.please_insert_your_password);
            } else if (!validPassword) {
                mSecretCodeView.showPasswordError(R.string.secret_code_please_insert_a_valid_password);
            }
        }
    }

    /**
     * Use case observer to register the user.
     */
    private final class RegisterObserver extends DefaultObserver<User> {

        @Override
        public void onNext(User user) {
            onRegister(user);
        }

        @Override
        public void onError(Throwable e) {
            SecretCodePresenter.this.onError(e);
        }
    }

    private void onRegister(User user) {
        mSecretCodeView.onRegister(mUserModelDataMapper.transform(user));
    }

    private void onError(Throwable error) {
        // Returning to the password step lets the user retry after a failed registration.
        mSecretCodeView.setSecretCodeContainerVisibility(true);
        mSecretCodeView.setUserTermsContainerVisibility(false);

        // The types are checked in this order and the first match wins; only ApiException shows
        // the server's own message text.
        if (error instanceof InvalidRequestException) {
            mSecretCodeView.showGenericError(R.string.invalid_request_error);
        } else if (error instanceof ServerException) {
            mSecretCodeView.showGenericError(R.string.server_error);
        } else if (error instanceof ApiException) {
            mSecretCodeView.showGenericError(error.getMessage());
        } else {
            mSecretCodeView.showGenericError(R.string.unknown_error);
        }

    }

}
