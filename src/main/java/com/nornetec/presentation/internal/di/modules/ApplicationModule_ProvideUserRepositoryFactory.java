/*
 * Turns the module's UserRepository binding into a Factory. get takes a UserRepositoryImpl from
 * its provider and passes it through ApplicationModule.provideUserRepository, which returns the
 * same object typed as the interface.
 */
package com.nornetec.presentation.internal.di.modules;

import com.nornetec.data.user.UserRepositoryImpl;
import com.nornetec.domain.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // A null result throws NullPointerException. The module returns its argument, so this can
    // happen only when the UserRepositoryImpl provider yields null.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      ApplicationModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }
}
