/*
 * Drives a two-step sign-up screen. The user types an email and password, and the save button asks
 * the presenter to validate them; if they are valid, the form is swapped for a terms panel that
 * shows a bundled HTML page. The accept button on that panel sends the registration. The fragment
 * implements RegisterView, so the presenter decides which container is visible, which error texts
 * appear and when the progress dialog shows. The presenter is injected in onCreate from the host's
 * UserComponent, and the view is attached in onViewCreated.
 */
package com.nornetec.presentation.user.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;

import javax.inject.Inject;

public class RegisterFragment extends BaseFragment implements RegisterView {

    /**
     * Asset URL of the terms page, loaded into the web view when the layout is created.
     */
    private static final String USER_TERMS_PATH = "file:///android_asset/legal/user_terms.html";

    /**
     * Null when the host activity does not implement RegisterListener; onRegister then does
     * nothing.
     */
    private RegisterListener mListener;

    /**
     * Set by displayProgress; hideProgress tolerates it still being null.
     */
    private ProgressDialog mProgressDialog;

    @BindView(R.id.input_layout_email) protected TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.input_layout_password) protected TextInputLayout mPasswordTextInputLayout;
    @BindView(R.id.email) protected EditText mEmail;
    @BindView(R.id.password) protected EditText mPassword;
    @BindView(R.id.generic_error) protected TextView mGenericError;
    @BindView(R.id.container_register) protected View containerRegister;
    @BindView(R.id.container_user_terms) protected View containerUserTerms;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.web_view) WebView mWebView;

    @Inject RegisterPresenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterListener) {
            mListener = (RegisterListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the host exposing a UserComponent, which RegisterActivity builds before its
        // own super.onCreate.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding must happen before the toolbar and web view below are used, because it is what
        // fills those fields.
        ButterKnife.bind(this, fragmentView);

        mToolbar.setTitle(R.string.user_terms);
        // load the html file
        mWebView.loadUrl(USER_TERMS_PATH);

        return fragmentView;
    }

    /** A registration still running is dropped with the screen. */
    @Override
    public void onDestroy() {
        // Goes through the presenter's destroy, which disposes the register use case.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs the view before any click reaches it, and both buttons exist only
        // once the view is created.
        mPresenter.setView(this);
        // One listener serves both fields: gaining focus clears only that field's error, and the
        // view id decides which one.
        mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (v.getId() == R.id.email) {
                        mEmailTextInputLayout.setError(null);
                    } else {
                        mPasswordTextInputLayout.setError(null);
                    }
                }
            }
        });
        // Reuses the email field's listener; its else branch covers the password field.
        mPassword.setOnFocusChangeListener(mEmail.getOnFocusChangeListener());
    }

    @OnClick(R.id.save)
    public void onRegisterButtonClick() {
        // Only validates here: on success the presenter hides the form and shows the terms panel,
        // otherwise it shows field errors.
        mPresenter.showTermsOfUse(mEmail.getText().toString(), mPassword.getText().toString());
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @OnClick(R.id.accept) protected void onAcceptUserTermsClicked() {
        // Reads the fields again at accept time; the presenter validates once more before sending
        // anything.
        mPresenter.register(mEmail.getText().toString(), mPassword.getText().toString());
    }
    
    @Override
    public void onRegister(UserModel userModel) {
        if (mListener != null) {
            mListener.onRegister(userModel);
        }
    }

    @Override public void onUserAlreadyExists() {
        // Shows the already-exists text as an error on the email field rather than in the generic
        // error line.
        this.showEmailError(getResources().getString(R.string.user_already_exists_error));
    }

    @Override public void showGenericError(@StringRes int resId) {
        this.mGenericError.setVisibility(View.VISIBLE);
        this.mGenericError.setText(getResources().getString(resId));
    }

    @Override
    public void showGenericError(String message) {
        this.mGenericError.setVisibility(View.VISIBLE);
        this.mGenericError.setText(message);
    }

    @Override public void showEmailError(@StringRes int resId) {
        this.mEmailTextInputLayout.setError(getResources().getString(resId));
    }

    @Override public void showPasswordError(@StringRes int resId) {
        this.mPasswordTextInputLayout.setError(getResources().getString(resId));
    }

    @Override public void clearErrorMessages() {
        this.mGenericError.setVisibility(View.GONE);
        this.mGenericError.setText(null);

        this.mEmailTextInputLayout.setError(null);
        this.mPasswordTextInputLayout.setError(null);
    }

    @Override public void setRegisterContainerVisibility(boolean visible) {
        if (visible) {
            containerRegister.setVisibility(View.VISIBLE);
        } else {
            containerRegister.setVisibility(View.GONE);
        }
    }

    @Override public void setUserTermsContainerVisibility(boolean visible) {
        if (visible) {
            containerUserTerms.setVisibility(View.VISIBLE);
        } else {
            containerUserTerms.setVisibility(View.GONE);
        }
    }

    /**
     * Indeterminate dialog titled with the app name; the reference is kept so that hideProgress
     * can dismiss it.
     */
    @Override public void displayProgress() {
        mProgressDialog = ProgressDialog.show(getContext(),
                getString(R.string.app_name),
                getString(R.string.loading_user),
                true);
    }

    @Override public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showEmailError(String message) {
        this.mEmailTextInputLayout.setError(message);
    }

    public void showPasswordError(String message) {
        this.mPasswordTextInputLayout.setError(getResources().getString(R.string.invalid_password));
    }

    /**
     * Host callback for a finished registration; it is only used when the fragment's activity
     * implements it.
     */
    public interface RegisterListener {
        void onRegister(UserModel userModel);
    }

}
