/*
 * Sets the fragment's injected presenter field from a provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise calls the provider once; the static
 * injectMPresenter makes the same assignment without the null check.
 */
package com.nornetec.presentation.user.login.facebook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithFacebookFragment_MembersInjector implements MembersInjector<LoginWithFacebookFragment> {
  private final Provider<LoginWithFacebookPresenter> mPresenterProvider;

  public LoginWithFacebookFragment_MembersInjector(
      Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginWithFacebookFragment> create(
      Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    return new LoginWithFacebookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginWithFacebookFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns, so injecting twice replaces the presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      LoginWithFacebookFragment instance, Provider<LoginWithFacebookPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
