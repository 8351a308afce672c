/*
 * Sets the fragment's presenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for a value each time a fragment instance is passed in.
 */
package com.nornetec.presentation.user.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithEmailFragment_MembersInjector
    implements MembersInjector<LoginWithEmailFragment> {
  private final Provider<LoginWithEmailPresenter> mPresenterProvider;

  public LoginWithEmailFragment_MembersInjector(
      Provider<LoginWithEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginWithEmailFragment> create(
      Provider<LoginWithEmailPresenter> mPresenterProvider) {
    return new LoginWithEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginWithEmailFragment instance) {
    // A null instance is rejected with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
