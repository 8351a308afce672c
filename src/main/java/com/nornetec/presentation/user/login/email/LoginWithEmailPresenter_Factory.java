/*
 * Builds a LoginWithEmailPresenter on demand for the dependency graph. create stores providers for
 * the LoginWithEmail use case and the UserModelDataMapper. Each get call pulls one value from each
 * provider and passes them to the injecting constructor. No instance is kept here, so every get
 * constructs a new presenter, and any sharing of dependencies depends on the providers.
 */
package com.nornetec.presentation.user.login.email;

import com.nornetec.domain.user.LoginWithEmail;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithEmailPresenter_Factory implements Factory<LoginWithEmailPresenter> {
  private final Provider<LoginWithEmail> loginWithEmailUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public LoginWithEmailPresenter_Factory(
      Provider<LoginWithEmail> loginWithEmailUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public LoginWithEmailPresenter get() {
    // The argument order follows the constructor: use case first, mapper second.
    return new LoginWithEmailPresenter(
        loginWithEmailUseCaseProvider.get(), userModelDataMapperProvider.get());
  }

  public static Factory<LoginWithEmailPresenter> create(
      Provider<LoginWithEmail> loginWithEmailUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new LoginWithEmailPresenter_Factory(loginWithEmailUseCaseProvider, userModelDataMapperProvider);
  }
}
