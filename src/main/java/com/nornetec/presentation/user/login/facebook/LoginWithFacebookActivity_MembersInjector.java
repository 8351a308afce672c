/*
 * Fills the activity's injected fields from providers: the navigator field declared by the base
 * activity and this activity's presenter field. injectMembers rejects a null target with
 * NullPointerException and calls each provider's get once per injection. injectMPresenter sets
 * only the presenter, for callers that fill the base fields another way.
 */
package com.nornetec.presentation.user.login.facebook;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithFacebookActivity_MembersInjector implements MembersInjector<LoginWithFacebookActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginWithFacebookPresenter> mPresenterProvider;

  public LoginWithFacebookActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginWithFacebookActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    return new LoginWithFacebookActivity_MembersInjector(navigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginWithFacebookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited navigator is set through the base activity's own injector helper, then the
    // presenter field declared here.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      LoginWithFacebookActivity instance, Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
