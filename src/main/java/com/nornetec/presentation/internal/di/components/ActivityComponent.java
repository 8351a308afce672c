/*
 * Declares the activity-scoped injector: it builds on the application component and uses what that
 * component exposes, adds bindings from the activity module, and fills the fields of the listed
 * activities through overloaded inject methods. It also exposes the Activity to components that
 * depend on it.
 */
package com.nornetec.presentation.internal.di.components;

import android.app.Activity;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.deenogame.NornetecGameEggActivity;
import com.nornetec.presentation.deenogame.NornetecGameHistoryActivity;
import com.nornetec.presentation.deenogame.GameActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.presentation.internal.di.PerActivity;
import com.nornetec.presentation.internal.di.modules.ActivityModule;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.settings.SettingsActivity;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity;

import dagger.Component;

/**
 * Bindings marked with the activity scope are held once per instance of this component; since it
 * depends on ApplicationComponent, it can use only the bindings that interface exposes.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
interface ActivityComponent {
    /**
     * Dagger picks an overload by the argument's static type, so a subclass passed as BaseActivity
     * has only BaseActivity's fields injected.
     */
    void inject(BaseActivity baseActivity);

    void inject(NornetecGameEggActivity activity);
    void inject(NornetecGameHistoryActivity activity);
    void inject(GameActivity activity);

    void inject(LinkToothbrushActivity activity);
    void inject(ManageToothbrushesActivity activity);

    void inject(ProfileDetailsActivity activity);
    void inject(FeedActivity feedActivity);
    void inject(SettingsActivity activity);

    void inject(LoginWithFacebookActivity activity);
    void inject(SecretCodeActivity activity);

    //Exposed to sub-graphs.
    Activity activity();
}
