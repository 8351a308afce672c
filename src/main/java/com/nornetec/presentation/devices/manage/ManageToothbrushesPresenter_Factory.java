/*
 * A Dagger factory for ManageToothbrushesPresenter. get() builds a new presenter from the
 * ListToothbrushes provider on every call, create() wraps a provider, and
 * newManageToothbrushesPresenter builds one from a ready instance.
 */
package com.nornetec.presentation.devices.manage;

import com.nornetec.domain.toothbrush.ListToothbrushes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageToothbrushesPresenter_Factory implements Factory<ManageToothbrushesPresenter> {
  private final Provider<ListToothbrushes> listToothbrushesProvider;

  public ManageToothbrushesPresenter_Factory(
      Provider<ListToothbrushes> listToothbrushesProvider) {  
    this.listToothbrushesProvider = listToothbrushesProvider;
  }

  @Override
  public ManageToothbrushesPresenter get() {  
    // The provider is read on each get(), so every presenter receives whatever instance the
    // provider supplies at that moment.
    return new ManageToothbrushesPresenter(
        listToothbrushesProvider.get());
  }

  public static Factory<ManageToothbrushesPresenter> create(
      Provider<ListToothbrushes> listToothbrushesProvider) {  
    return new ManageToothbrushesPresenter_Factory(listToothbrushesProvider);
  }

  /** Proxies {@link ManageToothbrushesPresenter#ManageToothbrushesPresenter(ListToothbrushes)}. */
  public static ManageToothbrushesPresenter newManageToothbrushesPresenter(ListToothbrushes listToothbrushes) {  
    return new ManageToothbrushesPresenter(listToothbrushes);
  }
}
