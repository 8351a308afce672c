/*
 * Fills the injectable fields of ProfileDetailsActivity: the navigator through BaseActivity's
 * injector and mPresenter from its own provider. create only wraps the two providers; nothing is
 * resolved until injectMembers runs.
 */
package com.nornetec.presentation.profile.details;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess") public final class ProfileDetailsActivity_MembersInjector
        implements MembersInjector<ProfileDetailsActivity> {

    private final Provider<Navigator> navigatorProvider;
    private final Provider<ProfileDetailsPresenter> mPresenterProvider;

    public ProfileDetailsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<ProfileDetailsPresenter> mPresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProfileDetailsActivity> create(Provider<Navigator> navigatorProvider,
            Provider<ProfileDetailsPresenter> mPresenterProvider) {
        return new ProfileDetailsActivity_MembersInjector(navigatorProvider, mPresenterProvider);
    }

    @Override public void injectMembers(ProfileDetailsActivity instance) {
        // A null activity is rejected with NullPointerException. The navigator is set first, then
        // one presenter is taken from the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
        instance.mPresenter = mPresenterProvider.get();
    }
}
