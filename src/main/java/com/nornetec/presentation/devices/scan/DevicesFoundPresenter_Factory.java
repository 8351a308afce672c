/*
 * Builds a new devices-found presenter on each get, taking the add-toothbrush use case from its
 * provider at that moment; create is the static way to wrap such a provider.
 */
package com.nornetec.presentation.devices.scan;

import com.nornetec.domain.toothbrush.AddToothbrush;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesFoundPresenter_Factory implements Factory<DevicesFoundPresenter> {
  private final Provider<AddToothbrush> addToothbrushProvider;

  public DevicesFoundPresenter_Factory(Provider<AddToothbrush> addToothbrushProvider) {
    this.addToothbrushProvider = addToothbrushProvider;
  }

  @Override
  public DevicesFoundPresenter get() {
    return new DevicesFoundPresenter(addToothbrushProvider.get());
  }

  public static Factory<DevicesFoundPresenter> create(Provider<AddToothbrush> addToothbrushProvider) {
    return new DevicesFoundPresenter_Factory(addToothbrushProvider);
  }
}
