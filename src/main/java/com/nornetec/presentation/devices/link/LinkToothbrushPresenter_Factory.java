/*
 * A Dagger factory that builds a LinkToothbrushPresenter from providers for the list, link and
 * unlink use cases. get() pulls one value from each provider and constructs a new presenter every
 * time, so this class does no caching and any scoping is decided by the component that owns the
 * providers. create() wraps the three providers in a factory, while newLinkToothbrushPresenter
 * skips providers and builds a presenter from ready instances.
 */
package com.nornetec.presentation.devices.link;

import com.nornetec.domain.profile.LinkProfile;
import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.UnlinkProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkToothbrushPresenter_Factory implements Factory<LinkToothbrushPresenter> {
  private final Provider<ListProfiles> listProfilesProvider;

  private final Provider<LinkProfile> linkProfileProvider;

  private final Provider<UnlinkProfile> unlinkProfileProvider;

  public LinkToothbrushPresenter_Factory(
      Provider<ListProfiles> listProfilesProvider,
      Provider<LinkProfile> linkProfileProvider,
      Provider<UnlinkProfile> unlinkProfileProvider) {  
    this.listProfilesProvider = listProfilesProvider;
    this.linkProfileProvider = linkProfileProvider;
    this.unlinkProfileProvider = unlinkProfileProvider;
  }

  @Override
  public LinkToothbrushPresenter get() {  
    // Providers are read in constructor-parameter order, and a new presenter is returned on every
    // call.
    return new LinkToothbrushPresenter(
        listProfilesProvider.get(), linkProfileProvider.get(), unlinkProfileProvider.get());
  }

  public static Factory<LinkToothbrushPresenter> create(
      Provider<ListProfiles> listProfilesProvider,
      Provider<LinkProfile> linkProfileProvider,
      Provider<UnlinkProfile> unlinkProfileProvider) {  
    return new LinkToothbrushPresenter_Factory(listProfilesProvider, linkProfileProvider, unlinkProfileProvider);
  }

  /** Proxies {@link LinkToothbrushPresenter#LinkToothbrushPresenter(ListProfiles,LinkProfile,UnlinkProfile)}. */
  public static LinkToothbrushPresenter newLinkToothbrushPresenter(ListProfiles listProfiles,LinkProfile linkProfile,UnlinkProfile unlinkProfile) {  
    return new LinkToothbrushPresenter(listProfiles,linkProfile,unlinkProfile);
  }
}
