/*
 * Shows the Facebook login screen and reports the user's choices to its host activity. Once the
 * view exists it binds the layout, gives itself and the Facebook button to the injected presenter,
 * and asks the presenter to check for an existing login. The presenter then calls back through the
 * view interface to show progress, errors, the secret-code step, onboarding or the finished login,
 * and the navigation-related calls are passed on to the listener. The listener is the host context
 * when it implements the interface; otherwise those calls are dropped.
 */
package com.nornetec.presentation.user.login.facebook;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWithFacebookFragment extends BaseFragment implements LoginWithFacebookView {

    private static final String USER_TERMS_PATH = "file:///android_asset/legal/user_terms.html";

    @Inject
    LoginWithFacebookPresenter mPresenter;

    /**
     * Set in onAttach only when the host implements the listener; stays null otherwise, which is
     * why every forwarding method checks it.
     */
    private LoginWithFacebookListener mListener;

    @BindView(R.id.signup_with_facebook_button)
    LoginButton mLoginWithFacebookButton;

    /**
     * Null whenever no dialog is showing; hideFacebookProgress resets it after dismissing.
     */
    private ProgressDialog mFacebookProgress;

    /**
     * Implemented by the host activity; onLoginWithFacebook receives the model the presenter
     * already mapped from the domain user.
     */
    public interface LoginWithFacebookListener {

        void onSignupButtonClick();

        void onLoginWithEmailButtonClick();

        void onLoginWithFacebook(UserModel userModel);

        void onDisplaySecretCodeUi(String username, long facebookUid);

        void showOnBoarding();
    }

    public LoginWithFacebookFragment() {
        // Retaining keeps this instance and its injected presenter across configuration changes,
        // so onCreate and injection are not repeated then.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginWithFacebookFragment.LoginWithFacebookListener) {
            this.mListener = (LoginWithFacebookFragment.LoginWithFacebookListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mPresenter before onViewCreated uses it; the component comes by way of the host,
        // which LoginWithFacebookActivity builds before its own onCreate.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_login_with_facebook, container, false);
        // Binding sets mLoginWithFacebookButton and the click handlers for the signup and
        // email-login views; onViewCreated relies on the button being set here.
        ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoginWithFacebookButton.setReadPermissions("email");

        // The view must be set before checkAuthentication, because the check's observer reports
        // back through it.
        mPresenter.setView(this);
        mPresenter.registerFacebookButton(mLoginWithFacebookButton);
        // Starts the login precondition check: a returned user completes the login, and a
        // completion without one may lead to onboarding.
        mPresenter.checkAuthentication();

        Bundle params = new Bundle();
        params.putString("fields", "id,email");

        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        if(response.getError() == null) {
                            final Long facebookUid;
                            final String email;

                            try {
                                JSONObject jsonObject = response.getJSONObject();
                                facebookUid = jsonObject.getLong("id");
                                email = jsonObject.getString("email");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
        request.setParameters(params);
        request.executeAsync();
    }

    @OnClick(R.id.signup)
    public void onSignupButtonClick() {

        if(null != mListener) {
            mListener.onSignupButtonClick();
        }
    }

    @OnClick(R.id.login)
    public void onLoginWithEmailButtonClick() {

        if(null != mListener) {
            mListener.onLoginWithEmailButtonClick();
        }
    }

    @Override
    public void onLoginComplete(UserModel userModel) {
        if(null != mListener) {
            mListener.onLoginWithFacebook(userModel);
        }
    }

    @Override
    public void showGenericError(int message) {
        // The message is a string resource id; the only button closes the dialog without further
        // action.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.warning)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void displaySecretCodeUi(String username, long facebookUid) {
        if(null != mListener) {
            mListener.onDisplaySecretCodeUi(username, facebookUid);
        }
    }

    @Override
    public void displayFacebookProgress() {
        mFacebookProgress = new ProgressDialog(getContext());
        mFacebookProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mFacebookProgress.setMessage(getString(R.string.loading_facebook_data));
        // Not cancelable, so it stays until hideFacebookProgress runs, which the presenter's
        // observer calls on a user or an error.
        mFacebookProgress.setCancelable(false);
        mFacebookProgress.show();
    }

    /** The progress dialog belongs to this view's window, so it goes with it. */
    @Override
    public void onDestroyView() {
        hideFacebookProgress();
        super.onDestroyView();
    }

    @Override
    public void hideFacebookProgress() {
        // Once the dialog is gone further calls do nothing, so both the presenter and
        // onDestroyView can call this.
        if(null != mFacebookProgress) {
            mFacebookProgress.dismiss();
            mFacebookProgress = null;
        }
    }

    @Override
    public void showOnBoarding() {
        if(null != mListener) {
            mListener.showOnBoarding();
        }
    }

}
