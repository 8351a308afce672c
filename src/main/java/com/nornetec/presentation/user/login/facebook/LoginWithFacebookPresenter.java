/*
 * Drives Facebook login: it listens for results from the Facebook login button, fetches the user's
 * id and email with a Graph API request, runs the login use case with them and reports the outcome
 * to a view. The startup precondition check and the login share one observer type: a delivered
 * user completes the login, a completion without a user leads to onboarding, a user-not-found
 * error leads to the secret-code step, and any other error shows a generic message. setView must
 * be called before checkAuthentication or any button result, since each outcome goes through the
 * view.
 */
package com.nornetec.presentation.user.login.facebook;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.nornetec.domain.UserNotFoundException;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.LoginPreCondition;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.User;
import com.nornetec.domain.user.UserDownloader;
import com.nornetec.presentation.R;
import com.nornetec.presentation.user.UserModel;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWithFacebookPresenter {

    private final LoginWithFacebook mLoginWithFacebookUseCase;
    private final LoginPreCondition mLoginPreConditionUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final UserDownloader mUserDownloader;

    /**
     * Created once when the class loads and shared by all instances; the activity forwards results
     * to it so the registered LoginWithFacebookCallback fires.
     */
    private static CallbackManager mCallbackManager = CallbackManager.Factory.create();

    /**
     * Holds the last view passed to setView; this class never clears it.
     */
    private LoginWithFacebookView mLoginView;

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    @Inject
    public LoginWithFacebookPresenter(LoginWithFacebook loginWithFacebookUseCase,
                                      LoginPreCondition loginPreConditionUseCase,
                                      UserModelDataMapper userModelDataMapper,
                                      UserDownloader userDownloader) {
        mLoginWithFacebookUseCase = loginWithFacebookUseCase;
        mLoginPreConditionUseCase = loginPreConditionUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mUserDownloader = userDownloader;
    }

    public void setView(@NonNull LoginWithFacebookView loginView) {
        mLoginView = loginView;
    }

    public void checkAuthentication() {
        // A fresh observer per run, so isAuthenticated starts false each time.
        mLoginPreConditionUseCase.execute(new LoginWithFacebookObserver(), LoginPreCondition.Params.forLoginPreCondition());
    }

    /**
     * Executes the use case that logs the user in to the application.
     */
    private void doLogin(Long facebookUid, String email, String accessToken) {
        mLoginWithFacebookUseCase.execute(new LoginWithFacebookObserver(),
                LoginWithFacebook.Params.forLogin(facebookUid, email, accessToken));
    }

    public void registerFacebookButton(LoginButton button) {
        // Requests the email permission, without which the Graph response below has no email
        // field.
        button.setReadPermissions("email");

        // Callback registration
        button.registerCallback(mCallbackManager, new LoginWithFacebookCallback());
    }

    /**
     * Manages the components when a user log in successfully.
     */
    private void onLoginComplete(User user) {
        // The view receives the presentation model, not the domain user.
        final UserModel userModel = mUserModelDataMapper.transform(user);

        mLoginView.onLoginComplete(userModel);
    }

    /**
     * Obsever that handles the result of the "login with facebook" use case.
     */
    private final class LoginWithFacebookObserver extends DefaultObserver<User> {

        /**
         * Records whether onNext ran, so onComplete can tell an empty result from a login.
         */
        private boolean isAuthenticated = false;

        @Override
        public void onNext(User user) {
            isAuthenticated = true;
            LoginWithFacebookPresenter.this.onLoginComplete(user);
            mLoginView.hideFacebookProgress();
        }

        @Override
        public void onComplete() {
            // Example: the precondition finishes with no user, so isAuthenticated is still false
            // and onboarding is requested; if onNext ran first, completion does nothing.
            if(!isAuthenticated) {
                mLoginView.showOnBoarding();
            }
        }

        @Override
        public void onError(Throwable e) {
            if(e instanceof UserNotFoundException) {
                UserNotFoundException exception = (UserNotFoundException) e;
                // The exception carries the username and Facebook id that the secret-code step
                // needs.
                mLoginView.displaySecretCodeUi(exception.username, exception.facebookUid);
            } else {
                e.printStackTrace();
                mLoginView.showGenericError(R.string.unknown_error);
            }

            // Runs after either branch, so the spinner goes away on every error.
            mLoginView.hideFacebookProgress();
        }
    }

    private final class LoginWithFacebookCallback implements FacebookCallback<LoginResult> {

        @Override
        public void onSuccess(LoginResult loginResult) {
            // The spinner shows before the Graph request and is hidden only when the login
            // observer gets a user or an error.
            mLoginView.displayFacebookProgress();
            Bundle params = new Bundle();
            // Limits the Graph response to id and email, the two values doLogin needs.
            params.putString("fields", "id,email");

            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (object, response) -> {

                        if(response.getError() == null) {
                            final Long facebookUid;
                            final String email;

                            try {
                                JSONObject jsonObject = response.getJSONObject();
                                // getLong and getString throw JSONException when a field is
                                // missing, for example if no email is returned; doLogin is then
                                // skipped.
                                facebookUid = jsonObject.getLong("id");
                                email = jsonObject.getString("email");

                                // The raw token string from the same login result travels with the
                                // id and email.
                                doLogin(facebookUid, email, loginResult.getAccessToken().getToken());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
            request.setParameters(params);
            request.executeAsync();

        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException exception) {
            exception.printStackTrace();
        }
    }

}
