/*
 * Supplies SettingsPresenter instances for injection. The factory is one shared instance, but get
 * and newSettingsPresenter each build a new presenter, so no presenter is shared through it.
 */
package com.nornetec.presentation.settings;

import dagger.internal.Factory;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private static final SettingsPresenter_Factory INSTANCE = new SettingsPresenter_Factory();

  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter();
  }

  public static Factory<SettingsPresenter> create() {
    return INSTANCE;
  }

  public static SettingsPresenter newSettingsPresenter() {
    return new SettingsPresenter();
  }
}
