/*
 * Dagger factory that builds a ToothbrushRepositoryImpl from providers of the context, database
 * helper and API client. Each get call asks all three providers and creates a new repository;
 * create is a static shortcut for the constructor.
 */
package com.nornetec.data.toothbrush;

import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToothbrushRepositoryImpl_Factory implements Factory<ToothbrushRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ToothbrushRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ToothbrushRepositoryImpl get() {
    return new ToothbrushRepositoryImpl(
        contextProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<ToothbrushRepositoryImpl> create(
      Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ToothbrushRepositoryImpl_Factory(contextProvider, databaseProvider, apiClientProvider);
  }
}
