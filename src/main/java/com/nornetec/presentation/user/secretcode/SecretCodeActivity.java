/*
 * Shows a two-step registration screen for an account linked to a Facebook uid. The user types a
 * password in the secret code container, presses next to see the user terms loaded from a bundled
 * HTML asset into a WebView, and then accepts them. The username and uid arrive as intent extras
 * built by getCallingIntent. They are read back only when the terms are accepted, and are handed
 * with the typed password to SecretCodePresenter. The presenter answers through the SecretCodeView
 * methods, switching the containers and showing errors, and on success the activity navigates to
 * adding a first device.
 */
package com.nornetec.presentation.user.secretcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.user.UserModel;

import javax.inject.Inject;

/**
 * User Terms screen.
 */
public class SecretCodeActivity extends BaseActivity implements SecretCodeView {

    /**
     * Intent extra keys. getCallingIntent writes them and onAcceptUserTermsClicked reads them, so
     * both places must use the same constants.
     */
    private static final String EXTRA_USERNAME = "EXTRA_USERNAME";
    private static final String EXTRA_FACEBOOKUID = "EXTRA_FACEBOOKUID";

    private final static String USER_TERMS_PATH = "file:///android_asset/legal/user_terms.html";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.generic_error)
    protected TextView mGenericError;

    @BindView(R.id.input_layout_password)
    protected TextInputLayout mPasswordTextInputLayout;

    @BindView(R.id.password)
    protected EditText mPassword;

    @BindView(R.id.container_secret_code)
    protected View containerSecretCode;

    @BindView(R.id.container_user_terms)
    protected View containerUserTerms;

    @Inject
    @VisibleForTesting
    public SecretCodePresenter mPresenter;


    /**
     * Builds the intent that supplies the extras this screen needs. If the uid extra is missing,
     * the accept step reads -1 and the presenter rejects it.
     */
    public static Intent getCallingIntent(Context context, String username, long facebookUid) {
        Intent callingIntent = new Intent(context, SecretCodeActivity.class);
        callingIntent.putExtra(EXTRA_USERNAME, username);
        callingIntent.putExtra(EXTRA_FACEBOOKUID, facebookUid);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_code);
        ButterKnife.bind(this);

        // Views are bound first and injection then sets mPresenter. setView must come after
        // injection, or mPresenter is still null.
        initializeInjector();
        mPresenter.setView(this);
        mToolbar.setTitle(R.string.user_terms);
        mWebView.loadUrl(USER_TERMS_PATH);
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's register use case before the activity is torn down, so pending
        // registration work is stopped.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onRegister(UserModel user) {
        // navigator is set during injection through the base activity's injector; the mapped user
        // passed in is not used here.
        navigator.navigateToAddFirstDevice(this);
    }

    @Override
    public void showGenericError(@StringRes int stringResId) {
        mGenericError.setVisibility(View.VISIBLE);
        mGenericError.setText(getResources().getString(stringResId));
    }

    @Override
    public void showGenericError(String errorMessage) {
        mGenericError.setVisibility(View.VISIBLE);
        mGenericError.setText(errorMessage);
    }

    @Override
    public void setSecretCodeContainerVisibility(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden container also gives up its layout space.
        if (visible) {
            containerSecretCode.setVisibility(View.VISIBLE);
        } else {
            containerSecretCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserTermsContainerVisibility(boolean visible) {
        if (visible) {
            containerUserTerms.setVisibility(View.VISIBLE);
        } else {
            containerUserTerms.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPasswordError(@StringRes int stringResId) {
        mPasswordTextInputLayout.setError(getResources().getString(stringResId));
    }

    @Override
    public void clearErrorMessages() {
        mGenericError.setVisibility(View.GONE);
        mGenericError.setText(null);
        mPasswordTextInputLayout.setError(null);
    }

    @OnClick(R.id.next)
    protected void onNextClick() {
        // Moves from password entry to the terms without any validation. The password is checked
        // only after the terms are accepted, and on failure the presenter swaps the containers
        // back.
        containerSecretCode.setVisibility(View.GONE);
        containerUserTerms.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard, as the password field is no longer on screen.
        imm.hideSoftInputFromWindow(containerSecretCode.getWindowToken(), 0);
    }

    @OnClick(R.id.accept)
    protected void onAcceptUserTermsClicked() {
        // A missing uid extra yields -1, which the presenter treats as invalid because it requires
        // a uid above zero.
        Long facebookUid = getIntent().getLongExtra(EXTRA_FACEBOOKUID, -1);
        String username = getIntent().getStringExtra(EXTRA_USERNAME);

        mPresenter.acceptUserTerms(facebookUid, username, mPassword.getText().toString());
    }

    /**
     * Initialize the Dagger injector.
     */
    private void initializeInjector() {
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

    }

}
