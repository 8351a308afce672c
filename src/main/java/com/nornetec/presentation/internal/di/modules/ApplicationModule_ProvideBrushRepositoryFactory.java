/*
 * Turns the module's BrushRepository binding into a Factory. get asks the BrushRepositoryImpl
 * provider for an instance and passes it through ApplicationModule.provideBrushRepository, which
 * returns it unchanged.
 */
package com.nornetec.presentation.internal.di.modules;

import com.nornetec.data.brush.BrushRepositoryImpl;
import com.nornetec.domain.brush.BrushRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBrushRepositoryFactory
    implements Factory<BrushRepository> {
  private final ApplicationModule module;

  private final Provider<BrushRepositoryImpl> brushRepositoryProvider;

  public ApplicationModule_ProvideBrushRepositoryFactory(
      ApplicationModule module, Provider<BrushRepositoryImpl> brushRepositoryProvider) {
    this.module = module;
    this.brushRepositoryProvider = brushRepositoryProvider;
  }

  @Override
  public BrushRepository get() {
    // Throws NullPointerException with this message if the module returns null. Since the module
    // returns its argument, that happens only when the implementation provider yields null.
    return Preconditions.checkNotNull(
        module.provideBrushRepository(brushRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrushRepository> create(
      ApplicationModule module, Provider<BrushRepositoryImpl> brushRepositoryProvider) {
    return new ApplicationModule_ProvideBrushRepositoryFactory(module, brushRepositoryProvider);
  }
}
