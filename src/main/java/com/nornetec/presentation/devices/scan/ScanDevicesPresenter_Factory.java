/*
 * Supplies scan presenters to Dagger through one shared factory instance, each get call building a
 * fresh presenter.
 */
package com.nornetec.presentation.devices.scan;

import dagger.internal.Factory;

public final class ScanDevicesPresenter_Factory implements Factory<ScanDevicesPresenter> {
  /**
   * One instance suffices because the factory holds no state.
   */
  private static final ScanDevicesPresenter_Factory INSTANCE =
      new ScanDevicesPresenter_Factory();

  @Override
  public ScanDevicesPresenter get() {
    return new ScanDevicesPresenter();
  }

  public static Factory<ScanDevicesPresenter> create() {
    return INSTANCE;
  }
}
