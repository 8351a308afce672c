/*
 * Assigns a presenter from the stored provider to a RegisterFragment's injected field, through the
 * injectMembers instance method or the static injectMPresenter helper. Each call takes a fresh
 * value from the provider.
 */
package com.nornetec.presentation.user.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<RegisterPresenter> mPresenterProvider) {
      return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment fails immediately with a NullPointerException carrying a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RegisterFragment instance, Provider<RegisterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
