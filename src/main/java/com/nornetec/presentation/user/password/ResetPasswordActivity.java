package com.nornetec.presentation.user.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;

/**
 * Activity that hosts the reset password screen.
 */
public class ResetPasswordActivity extends BaseActivity implements HasComponent<UserComponent>, ResetPasswordFragment.ResetPasswordListener {

    private UserComponent userComponent;

    /**
     * Returns an intent that opens this screen; the caller starts it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ResetPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate restores a fragment and before any fragment is added,
        // because the fragment asks this activity for the component in its own onCreate.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);

        // After a configuration change the fragment manager restores the fragment itself, so
        // adding one again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new ResetPasswordFragment());
        }
    }

    /**
     * Initializes the injector for this activity.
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
    public void onNewPasswordRequested() {
        // Called by the fragment once a reset email has been requested; moves on to the login
        // screen.
        navigator.navigateToLoginWithEmail(this);
    }
}
