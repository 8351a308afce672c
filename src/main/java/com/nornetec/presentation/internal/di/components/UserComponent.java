/*
 * Declares the per-activity injector for the user screens: registration, login, password reset,
 * profile creation and editing, device scanning and the daily goal. Because ApplicationComponent
 * is a component dependency, only application objects exposed through ApplicationComponent's
 * methods are available here, alongside ActivityModule and the empty UserModule. The @PerActivity
 * scope means a binding marked @PerActivity, such as the Activity from ActivityModule, is created
 * once per component instance.
 */
package com.nornetec.presentation.internal.di.components;

import com.nornetec.presentation.devices.first.AddFirstDeviceFragment;
import com.nornetec.presentation.devices.scan.DevicesFoundFragment;
import com.nornetec.presentation.devices.scan.NoDevicesFoundFragment;
import com.nornetec.presentation.devices.scan.ScanDevicesFragment;
import com.nornetec.presentation.internal.di.PerActivity;
import com.nornetec.presentation.internal.di.modules.ActivityModule;
import com.nornetec.presentation.internal.di.modules.UserModule;
import com.nornetec.presentation.profile.create.CreateProfileFragment;
import com.nornetec.presentation.profile.dailygoal.DailyGoalFragment;
import com.nornetec.presentation.profile.edit.EditProfileFragment;
import com.nornetec.presentation.splashscreen.SplashScreenFragment;
import com.nornetec.presentation.user.login.email.LoginWithEmailFragment;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookFragment;
import com.nornetec.presentation.user.password.ResetPasswordFragment;
import com.nornetec.presentation.user.register.RegisterFragment;

import dagger.Component;

/**
 * A scope {@link com.nornetec.presentation.internal.di.PerActivity} component.
 * Injects user specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, UserModule.class})
public interface UserComponent extends ActivityComponent {

    // Each inject call sets the fragment's @Inject members from this graph, so it must run before
    // the fragment reads them.
    void inject(RegisterFragment registerFragment);
    void inject(SplashScreenFragment splashScreenFragment);
    void inject(LoginWithEmailFragment loginWithEmailFragment);
    void inject(LoginWithFacebookFragment loginWithFacebookFragment);
    void inject(ResetPasswordFragment resetPasswordFragment);
    void inject(CreateProfileFragment createProfileFragment);
    void inject(EditProfileFragment editProfileFragment);
    void inject(ScanDevicesFragment scanDevicesFragment);
    void inject(AddFirstDeviceFragment addFirstDeviceFragment);
    void inject(DevicesFoundFragment devicesFoundFragment);
    void inject(NoDevicesFoundFragment noDevicesFoundFragment);


    void inject(DailyGoalFragment dailyGoalFragment);
}
