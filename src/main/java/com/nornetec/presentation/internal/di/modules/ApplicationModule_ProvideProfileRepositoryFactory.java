/*
 * Turns the module's ProfileRepository binding into a Factory. get takes a ProfileRepositoryImpl
 * from its provider and passes it through ApplicationModule.provideProfileRepository, which hands
 * the same object back typed as the interface.
 */
package com.nornetec.presentation.internal.di.modules;

import com.nornetec.data.profile.ProfileRepositoryImpl;
import com.nornetec.domain.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProfileRepositoryFactory
    implements Factory<ProfileRepository> {
  private final ApplicationModule module;

  private final Provider<ProfileRepositoryImpl> profileRepositoryProvider;

  public ApplicationModule_ProvideProfileRepositoryFactory(
      ApplicationModule module, Provider<ProfileRepositoryImpl> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // A null result throws NullPointerException. Because the module returns its argument, this
    // happens only when the ProfileRepositoryImpl provider yields null.
    return Preconditions.checkNotNull(
        module.provideProfileRepository(profileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileRepository> create(
      ApplicationModule module, Provider<ProfileRepositoryImpl> profileRepositoryProvider) {
    return new ApplicationModule_ProvideProfileRepositoryFactory(
        module, profileRepositoryProvider);
  }
}
