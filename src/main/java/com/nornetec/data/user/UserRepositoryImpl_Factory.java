/*
 * Dagger factory for UserRepositoryImpl. create only wraps the two providers, and nothing is
 * fetched until get is called. Each get call asks both providers for a value and constructs a new
 * repository from them.
 */
package com.nornetec.data.user;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ApiClient> apiClientProvider;

  public UserRepositoryImpl_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<ApiClient> apiClientProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return new UserRepositoryImpl(databaseHelperProvider.get(), apiClientProvider.get());
  }

  public static Factory<UserRepositoryImpl> create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<ApiClient> apiClientProvider) {
    return new UserRepositoryImpl_Factory(databaseHelperProvider, apiClientProvider);
  }
}
