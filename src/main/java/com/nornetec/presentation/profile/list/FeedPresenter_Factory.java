/*
 * Builds a new FeedPresenter on each get(), taking a ListProfiles from its provider at that
 * moment. create wraps the constructor so injection code can hold the factory as a Factory.
 */
package com.nornetec.presentation.profile.list;

import com.nornetec.domain.profile.ListProfiles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<ListProfiles> listProfilesProvider;

  public FeedPresenter_Factory(Provider<ListProfiles> listProfilesProvider) {
    this.listProfilesProvider = listProfilesProvider;
  }

  @Override
  public FeedPresenter get() {
    // The provider is asked on every get, not once in the constructor.
    return new FeedPresenter(listProfilesProvider.get());
  }

  public static Factory<FeedPresenter> create(Provider<ListProfiles> listProfilesProvider) {
    return new FeedPresenter_Factory(listProfilesProvider);
  }
}
