package com.nornetec.presentation.user.register;

import com.nornetec.domain.user.Register;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RegisterPresenter on each get, taking the use case and mapper from their providers
 * at that moment.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Register> registerUserCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public RegisterPresenter_Factory(
      Provider<Register> registerUserCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {

    this.registerUserCaseProvider = registerUserCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The argument order must match the presenter constructor: use case first, then mapper.
    return new RegisterPresenter(registerUserCaseProvider.get(), userModelDataMapperProvider.get());
  }

  public static Factory<RegisterPresenter> create(
      Provider<Register> registerUserCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new RegisterPresenter_Factory(registerUserCaseProvider, userModelDataMapperProvider);
  }
}
