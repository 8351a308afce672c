/*
 * Dagger factory that builds a ProfileRepositoryImpl from four providers: context, database
 * helper, API client and user repository. Each get call asks every provider for a value and passes
 * them to the repository constructor in that fixed order.
 */
package com.nornetec.data.profile;

import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers, not values, so dependencies are resolved only when get runs.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return new ProfileRepositoryImpl(
        contextProvider.get(),
        databaseHelperProvider.get(),
        apiClientProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static Factory<ProfileRepositoryImpl> create(
      Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileRepositoryImpl_Factory(contextProvider, databaseHelperProvider,
        apiClientProvider, userRepositoryProvider);
  }
}
