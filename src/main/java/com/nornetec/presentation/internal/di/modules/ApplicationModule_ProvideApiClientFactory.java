/*
 * Adapts ApplicationModule.provideApiClient to a Factory. Each get returns a new ApiClient from
 * the module and throws NullPointerException if the module returns null; the component wraps this
 * factory in DoubleCheck to keep a single instance.
 */
package com.nornetec.presentation.internal.di.modules;

import com.nornetec.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return Preconditions.checkNotNull(
        module.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiClientFactory(module);
  }
}
