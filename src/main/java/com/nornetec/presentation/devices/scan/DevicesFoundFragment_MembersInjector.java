/*
 * Sets a devices-found fragment's presenter and then its sync use case from the providers it was
 * built with. A null fragment throws NullPointerException before either provider is asked. Each
 * call draws fresh values from the providers, so sharing depends on how those are bound.
 */
package com.nornetec.presentation.devices.scan;

import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesFoundFragment_MembersInjector implements MembersInjector<DevicesFoundFragment> {
  private final Provider<DevicesFoundPresenter> mPresenterProvider;

  private final Provider<SyncBrushesWithDevice> mSyncUcProvider;

  public DevicesFoundFragment_MembersInjector(
      Provider<DevicesFoundPresenter> mPresenterProvider,
      Provider<SyncBrushesWithDevice> mSyncUcProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSyncUcProvider = mSyncUcProvider;
  }

  public static MembersInjector<DevicesFoundFragment> create(
      Provider<DevicesFoundPresenter> mPresenterProvider,
      Provider<SyncBrushesWithDevice> mSyncUcProvider) {
    return new DevicesFoundFragment_MembersInjector(mPresenterProvider, mSyncUcProvider);
  }

  @Override
  public void injectMembers(DevicesFoundFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the fragment's onCreateView, which uses them.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSyncUc = mSyncUcProvider.get();
  }
}
