/*
 * Supplies AppUpdaterUtils to the graph by calling ActivityModule.provideAppUpdaterUtils and
 * rejecting a null result.
 */
package com.nornetec.presentation.internal.di.modules;

import com.github.javiersantos.appupdater.AppUpdaterUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppUpdaterUtilsFactory
    implements Factory<AppUpdaterUtils> {
  private final ActivityModule module;

  public ActivityModule_ProvideAppUpdaterUtilsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppUpdaterUtils get() {
    // Nothing is cached, so every get calls the module again and receives a new AppUpdaterUtils
    // with the activity registered as its listener. If the activity does not implement
    // UpdateListener, the module's cast throws ClassCastException.
    return Preconditions.checkNotNull(
        module.provideAppUpdaterUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdaterUtils> create(ActivityModule module) {
    return new ActivityModule_ProvideAppUpdaterUtilsFactory(module);
  }

  /** Proxies {@link ActivityModule#provideAppUpdaterUtils()}. */
  public static AppUpdaterUtils proxyProvideAppUpdaterUtils(ActivityModule instance) {
    // Unlike get, returns the module's result without the null check.
    return instance.provideAppUpdaterUtils();
  }
}
