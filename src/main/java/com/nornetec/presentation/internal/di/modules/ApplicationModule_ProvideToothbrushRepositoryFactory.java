/*
 * Turns the module's ToothbrushRepository binding into a Factory. get takes a
 * ToothbrushRepositoryImpl from its provider and passes it through
 * ApplicationModule.provideToothbrushRepository, which returns that same object as the interface
 * type.
 */
package com.nornetec.presentation.internal.di.modules;

import com.nornetec.data.toothbrush.ToothbrushRepositoryImpl;
import com.nornetec.domain.toothbrush.ToothbrushRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToothbrushRepositoryFactory
    implements Factory<ToothbrushRepository> {
  private final ApplicationModule module;

  private final Provider<ToothbrushRepositoryImpl> toothbrushRepositoryProvider;

  public ApplicationModule_ProvideToothbrushRepositoryFactory(
      ApplicationModule module,
      Provider<ToothbrushRepositoryImpl> toothbrushRepositoryProvider) {
    this.module = module;
    this.toothbrushRepositoryProvider = toothbrushRepositoryProvider;
  }

  @Override
  public ToothbrushRepository get() {
    // Throws NullPointerException with the given message when the result is null. Since the module
    // returns its argument unchanged, that occurs only if the implementation provider yields null.
    return Preconditions.checkNotNull(
        module.provideToothbrushRepository(toothbrushRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToothbrushRepository> create(
      ApplicationModule module,
      Provider<ToothbrushRepositoryImpl> toothbrushRepositoryProvider) {
    return new ApplicationModule_ProvideToothbrushRepositoryFactory(
        module, toothbrushRepositoryProvider);
  }
}
