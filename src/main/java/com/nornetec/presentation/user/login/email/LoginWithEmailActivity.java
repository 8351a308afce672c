/*
 * Hosts the email login screen. It builds a UserComponent from the application component and an
 * activity module, and getComponent hands that component to the fragment so the fragment can
 * inject itself. A LoginWithEmailFragment is added on first creation. The fragment reports back
 * through LoginWithEmailListener: a finished login opens the feed and closes this task's
 * activities, and the forgot-password callback opens the reset screen.
 */
package com.nornetec.presentation.user.login.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;

public class LoginWithEmailActivity extends BaseActivity implements HasComponent<UserComponent>, LoginWithEmailFragment.LoginWithEmailListener {

    @VisibleForTesting public LoginWithEmailFragment mFragment;

    private UserComponent userComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginWithEmailActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before super.onCreate restores the fragment and before the
        // fragment is added, because the fragment asks for it in its own onCreate.
        initializeInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only without saved state; mFragment then stays null in the new activity instance.
        if (savedInstanceState == null) {
            mFragment = new LoginWithEmailFragment();
            addFragment(R.id.fragmentContainer, mFragment);
        }
    }

    private void initializeInjector() {
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.userComponent.inject(this);
    }

    @Override public UserComponent getComponent() {
        return userComponent;
    }

    @Override public void onLoginWithEmail(UserModel userModel) {
        this.navigator.navigateToFeed(this);
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so pressing back from the feed does not return to the login screens.
        this.finishAffinity();
        this.finish();
    }

    @Override public void onForgotPasswordButtonClick() {
        this.navigator.navigateToResetPassword(this);
    }
}
