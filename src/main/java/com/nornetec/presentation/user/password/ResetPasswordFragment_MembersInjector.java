/*
 * Fills the presenter field of a ResetPasswordFragment from the stored provider, either through
 * the injectMembers instance method or the static injectMPresenter helper. Each call asks the
 * provider again, so whether two fragments share one presenter depends on what the provider hands
 * out.
 */
package com.nornetec.presentation.user.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordPresenter> mPresenterProvider) {
      return new ResetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null fragment is rejected up front with a NullPointerException that carries a clear
    // message, rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ResetPasswordFragment instance, Provider<ResetPasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
