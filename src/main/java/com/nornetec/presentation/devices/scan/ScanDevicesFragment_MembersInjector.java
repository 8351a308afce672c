/*
 * Fills a scan-devices fragment's presenter field from a Dagger provider, asking the provider for
 * a presenter on every injection call instead of keeping one.
 */
package com.nornetec.presentation.devices.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDevicesFragment_MembersInjector
    implements MembersInjector<ScanDevicesFragment> {
  private final Provider<ScanDevicesPresenter> mPresenterProvider;

  public ScanDevicesFragment_MembersInjector(Provider<ScanDevicesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanDevicesFragment> create(
      Provider<ScanDevicesPresenter> mPresenterProvider) {
    return new ScanDevicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanDevicesFragment instance) {
    // A null fragment fails at once with a descriptive exception rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for callers holding their own provider; it has no null check, so a null
   * instance throws a plain NullPointerException.
   */
  public static void injectMPresenter(
      ScanDevicesFragment instance, Provider<ScanDevicesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
