/*
 * Supplies ProfileDetailsPresenter instances to Dagger from four providers: a profile summary
 * loader, the device brush sync use case, and profile and brush synchronizers. The graph calls
 * create once to get a Factory, then calls get each time it needs a presenter;
 * newProfileDetailsPresenter builds one straight from ready instances with no providers involved.
 */
package com.nornetec.presentation.profile.details;

import com.nornetec.domain.brush.BrushesSynchronizer;
import com.nornetec.domain.profile.GetProfileSummary;
import com.nornetec.domain.profile.ProfileSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsPresenter_Factory implements Factory<ProfileDetailsPresenter> {
  private final Provider<GetProfileSummary> getProfileSummaryProvider;

  private final Provider<SyncBrushesWithDevice> syncBrushesWithDeviceProvider;

  private final Provider<ProfileSynchronizer> profileSynchronizerProvider;

  private final Provider<BrushesSynchronizer> brushesSynchronizerProvider;

  public ProfileDetailsPresenter_Factory(
      Provider<GetProfileSummary> getProfileSummaryProvider,
      Provider<SyncBrushesWithDevice> syncBrushesWithDeviceProvider,
      Provider<ProfileSynchronizer> profileSynchronizerProvider,
      Provider<BrushesSynchronizer> brushesSynchronizerProvider) {
    this.getProfileSummaryProvider = getProfileSummaryProvider;
    this.syncBrushesWithDeviceProvider = syncBrushesWithDeviceProvider;
    this.profileSynchronizerProvider = profileSynchronizerProvider;
    this.brushesSynchronizerProvider = brushesSynchronizerProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Each call asks every provider again, so whether two presenters share a dependency depends on
    // how that provider is scoped; the arguments go in the order the presenter constructor
    // declares them.
    return new ProfileDetailsPresenter(
        getProfileSummaryProvider.get(),
        syncBrushesWithDeviceProvider.get(),
        profileSynchronizerProvider.get(),
        brushesSynchronizerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs.
   */
  public static Factory<ProfileDetailsPresenter> create(
      Provider<GetProfileSummary> getProfileSummaryProvider,
      Provider<SyncBrushesWithDevice> syncBrushesWithDeviceProvider,
      Provider<ProfileSynchronizer> profileSynchronizerProvider,
      Provider<BrushesSynchronizer> brushesSynchronizerProvider) {
    return new ProfileDetailsPresenter_Factory(
        getProfileSummaryProvider,
        syncBrushesWithDeviceProvider,
        profileSynchronizerProvider,
        brushesSynchronizerProvider);
  }

  /** Proxies {@link ProfileDetailsPresenter#ProfileDetailsPresenter} */
  public static ProfileDetailsPresenter newProfileDetailsPresenter(
      GetProfileSummary getProfileSummary,
      SyncBrushesWithDevice syncBrushesWithDevice,
      ProfileSynchronizer profileSynchronizer,
      BrushesSynchronizer brushesSynchronizer) {
    // Skips providers entirely, so the caller decides the lifetime of each argument.
    return new ProfileDetailsPresenter(
        getProfileSummary, syncBrushesWithDevice, profileSynchronizer, brushesSynchronizer);
  }
}
