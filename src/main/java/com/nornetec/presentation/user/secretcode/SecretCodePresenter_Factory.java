package com.nornetec.presentation.user.secretcode;

import com.nornetec.domain.user.Register;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SecretCodePresenter on demand for injection. It holds providers for the Register use case
 * and the user model mapper. Each get call creates a new presenter from freshly requested
 * dependencies. create is a static shortcut to the constructor.
 */
public final class SecretCodePresenter_Factory implements Factory<SecretCodePresenter> {
  private final Provider<Register> registerUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public SecretCodePresenter_Factory(
      Provider<Register> registerUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public SecretCodePresenter get() {
    // Nothing is cached here, so whether presenter instances are shared depends on the scope of
    // the binding that wraps this factory.
    return new SecretCodePresenter(
        registerUseCaseProvider.get(), userModelDataMapperProvider.get());
  }

  public static Factory<SecretCodePresenter> create(
      Provider<Register> registerUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new SecretCodePresenter_Factory(registerUseCaseProvider, userModelDataMapperProvider);
  }
}
