/*
 * Builds a new ResetPasswordPresenter on every get call, pulling a ResetPassword use case from the
 * stored provider each time. create is a static shortcut for the constructor.
 */
package com.nornetec.presentation.user.password;

import com.nornetec.domain.user.ResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPassword> resetPasswordUseCaseProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPassword> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return new ResetPasswordPresenter(resetPasswordUseCaseProvider.get());
  }

  public static Factory<ResetPasswordPresenter> create(Provider<ResetPassword> resetPasswordUseCaseProvider) {
    return new ResetPasswordPresenter_Factory(resetPasswordUseCaseProvider);
  }
}
