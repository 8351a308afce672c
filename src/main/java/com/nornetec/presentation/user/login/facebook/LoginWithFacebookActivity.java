/*
 * Hosts the Facebook login screen: it builds a user dependency graph, injects its own presenter,
 * adds the login fragment on first creation and turns the fragment's listener calls into
 * navigation. The component is built before the superclass's onCreate, so it exists before the
 * fragment later asks for it through getComponent. Activity results go to the presenter's callback
 * manager, which is how the Facebook login button learns the outcome of the login flow it started.
 */
package com.nornetec.presentation.user.login.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;

import javax.inject.Inject;

public class LoginWithFacebookActivity extends BaseActivity implements HasComponent<UserComponent>, LoginWithFacebookFragment.LoginWithFacebookListener {

    @Inject
    LoginWithFacebookPresenter mPresenter;

    private UserComponent userComponent;

    /**
     * Intent extra key; when the extra is absent, showOnBoarding treats it as true.
     */
    private static final String SHOW_ON_BOARDING = "SHOW_ON_BOARDING";

    public static Intent getCallingIntent(Context context, boolean showOnBoarding) {
        Intent intent = new Intent(context, LoginWithFacebookActivity.class);
        intent.putExtra(SHOW_ON_BOARDING, showOnBoarding);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so userComponent and mPresenter are set before the superclass
        // setup, which may recreate saved fragments that call getComponent.
        initializeInjector();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_layout);

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new LoginWithFacebookFragment());

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded, not only login ones; the callback manager reacts to the
        // requests the Facebook SDK started through it.
        mPresenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Initializes the injector.
     */
    private void initializeInjector() {
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.userComponent.inject(this);
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    @Override
    public void onSignupButtonClick() {

        navigator.navigateToRegister(this);
    }

    @Override
    public void onLoginWithEmailButtonClick() {

        navigator.navigateToLoginWithEmail(this);
    }

    @Override
    public void onLoginWithFacebook(UserModel userModel) {
        navigator.navigateToFeed(this);
        // finishAffinity closes this activity and those below it in the task, so Back from the
        // feed does not return to the login screens.
        finishAffinity();
        finish();
    }

    @Override
    public void onDisplaySecretCodeUi(String username, long facebookUid) {
        navigator.navigateToSecretCode(this, username, facebookUid);
    }

    @Override
    public void showOnBoarding() {
        // Defaults to true, so intents not built by getCallingIntent still lead to onboarding.
        if(getIntent().getBooleanExtra(SHOW_ON_BOARDING, true)) {
            navigator.navigateToOnBoarding(this);
        }
    }
}
