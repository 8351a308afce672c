/*
 * Builds a DatabaseHelper on each get by reading the Context from its provider and passing it to
 * ApplicationModule.provideDatabaseHelper, rejecting a null result.
 */
package com.nornetec.presentation.internal.di.modules;

import android.content.Context;

import com.nornetec.data.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseHelperFactory
    implements Factory<DatabaseHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDatabaseHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // The context provider is read on every get. In the component it is the cached application
    // context, so every helper built here shares that one context.
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseHelper> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }
}
