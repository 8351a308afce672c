/*
 * Injects the one field SplashScreenPresenter inherits from the base activity, the navigator. It
 * delegates to BaseActivity_MembersInjector with the provider captured at construction.
 */
package com.nornetec.presentation.splashscreen;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenPresenter_MembersInjector implements MembersInjector<SplashScreenPresenter> {
  private final Provider<Navigator> navigatorProvider;

  public SplashScreenPresenter_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SplashScreenPresenter> create(
      Provider<Navigator> navigatorProvider) {
    return new SplashScreenPresenter_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    // A null presenter is rejected before the navigator provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
  }
}
