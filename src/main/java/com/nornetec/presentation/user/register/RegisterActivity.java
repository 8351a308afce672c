/*
 * Hosts the registration screen. It builds a UserComponent from the application component and its
 * activity module, exposes it to fragments through getComponent, and adds a RegisterFragment on
 * first creation only. When the fragment reports a finished registration through onRegister, the
 * activity navigates to adding a first device; the user model passed in is not used here.
 */
package com.nornetec.presentation.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.user.UserModel;

public class RegisterActivity extends BaseActivity implements HasComponent<UserComponent>, RegisterFragment.RegisterListener {

    private UserComponent userComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and the fragment, because RegisterFragment (also one
        // restored by super.onCreate) injects itself from this activity's component in its onCreate.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new RegisterFragment());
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
        // Injects this activity's own fields from the newly built component.
        this.userComponent.inject(this);
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    @Override
    public void onRegister(UserModel userModel) {
        navigator.navigateToAddFirstDevice(this);
    }
}
