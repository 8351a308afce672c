/*
 * Supplies BrushRepositoryImpl instances to Dagger, building each one from four providers: the
 * database helper, API client, profile repository and user repository.
 */
package com.nornetec.data.brush;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrushRepositoryImpl_Factory implements Factory<BrushRepositoryImpl> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BrushRepositoryImpl_Factory(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call asks each provider again and constructs a new repository; this class keeps no
   * instance between calls.
   */
  @Override
  public BrushRepositoryImpl get() {
    return new BrushRepositoryImpl(
        databaseHelperProvider.get(),
        apiClientProvider.get(),
        profileRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static Factory<BrushRepositoryImpl> create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BrushRepositoryImpl_Factory(databaseHelperProvider, apiClientProvider, profileRepositoryProvider, userRepositoryProvider);
  }
}
