/*
 * Shows the email and password form and serves as the LoginView for LoginWithEmailPresenter. The
 * login button hands both field texts to the presenter, which calls back into the error, progress
 * and completion methods here. Results are forwarded to the host activity when it implements
 * LoginWithEmailListener. Lifecycle order matters: the presenter is injected in onCreate, views
 * are bound in onCreateView, the presenter receives this view in onViewCreated, bindings are
 * released in onDestroyView and the presenter is destroyed in onDestroy.
 */
package com.nornetec.presentation.user.login.email;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;
import com.nornetec.presentation.user.login.LoginView;

import javax.inject.Inject;

public class LoginWithEmailFragment extends BaseFragment implements LoginView {

    // region Variables
    @Inject @VisibleForTesting public LoginWithEmailPresenter mPresenter;

    @BindView(R.id.input_layout_email) protected TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.input_layout_password) protected TextInputLayout mPasswordTextInputLayout;
    @BindView(R.id.email) protected EditText mEmail;
    @BindView(R.id.password) protected EditText mPassword;
    @BindView(R.id.generic_error) protected TextView mGenericError;
    private Unbinder mUnbinder;
    /**
     * Null when the host does not implement the listener; every use checks for this, so
     * forgot-password clicks and completed logins are then ignored.
     */
    private LoginWithEmailListener mListener;
    private ProgressDialog mProgressDialog;
    // endregion

    // region Listener
    public interface LoginWithEmailListener {
        void onLoginWithEmail(UserModel userModel);
        void onForgotPasswordButtonClick();
    }
    // endregion

    // region LifeCycle Methods

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginWithEmailListener) {
            this.mListener = (LoginWithEmailListener) context;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets mPresenter here, before any view exists, so onViewCreated and the click
        // handlers can rely on it; the host must supply a UserComponent.
        this.getComponent(UserComponent.class).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_login_with_email, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views and remove their click
        // listeners; a new binding is made for each new view.
        mUnbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields stay null until the next onCreateView.
        mUnbinder.unbind();
    }

    /** A login still running is dropped with the screen. */
    @Override public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs this view before any click reaches doLogin, because doLogin calls
        // the view on its first line.
        mPresenter.setView(this);
    }

    @OnClick(R.id.next) public void onLoginButtonClick() {
        // Hides the previous server error at once; the presenter then also clears the field
        // errors.
        mGenericError.setVisibility(View.GONE);

        // Texts are passed untrimmed, and an empty field arrives as an empty string, which the
        // presenter reports as missing.
        mPresenter.doLogin(
                mEmail.getText().toString(),
                mPassword.getText().toString());
    }

    @OnClick(R.id.forgot_password) public void onForgotPasswordButtonClick() {
        if (mListener != null) {
            mListener.onForgotPasswordButtonClick();
        }
    }
    // endregion

    // region LoginView Interface

    @Override public void onLoginComplete(UserModel userModel) {
        if (mListener != null) {
            mListener.onLoginWithEmail(userModel);
        }
    }

    @Override public void showEmailError(@StringRes int resId) {
        // setError shows the message under the field; clearErrorMessages passes null to remove it.
        this.mEmailTextInputLayout.setError(getResources().getString(resId));
    }

    @Override public void showPasswordError(@StringRes int resId) {
        this.mPasswordTextInputLayout.setError(getResources().getString(resId));
    }

    @Override public void showGenericError(@StringRes int resId) {
        this.mGenericError.setVisibility(View.VISIBLE);
        // A resource id is used for known failures; the String overload below carries messages
        // taken from an ApiException.
        this.mGenericError.setText(resId);
    }

    @Override public void showGenericError(String message) {
        this.mGenericError.setVisibility(View.VISIBLE);
        this.mGenericError.setText(message);
    }

    @Override public void clearErrorMessages() {
        this.mGenericError.setVisibility(View.GONE);
        this.mGenericError.setText(null);
        this.mEmailTextInputLayout.setError(null);
        this.mPasswordTextInputLayout.setError(null);
    }

    @Override public void displayProgress() {
        // Indeterminate dialog titled with the app name; the reference is kept so hideProgress can
        // dismiss it.
        this.mProgressDialog = ProgressDialog.show(getContext(), getString(R.string.app_name), getString(R.string.loading_user), true);
    }

    @Override public void hideProgress() {
        // Guards against hideProgress being called before any dialog has been shown.
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
    }

    // endregion
}
