/*
 * Creates a fresh RegisterPresenter on each get call, taking a Register use case and then a
 * UserModelDataMapper from their providers. create is a static equivalent of the constructor.
 * Because it holds providers rather than instances, each presenter receives whatever the providers
 * hand out at the time get is called.
 */
package com.nornetec.presentation.user.register;

import com.nornetec.domain.user.Register;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Register> registerUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public RegisterPresenter_Factory(
      Provider<Register> registerUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {

    this.registerUseCaseProvider = registerUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(registerUseCaseProvider.get(), userModelDataMapperProvider.get());
  }

  public static Factory<RegisterPresenter> create(
      Provider<Register> registerUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new RegisterPresenter_Factory(registerUseCaseProvider, userModelDataMapperProvider);
  }
}
