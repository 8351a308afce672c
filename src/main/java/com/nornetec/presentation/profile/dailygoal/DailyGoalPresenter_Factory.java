/*
 * Builds DailyGoalPresenter instances for Dagger. get() takes a CreateProfile from the provider
 * and passes it to the constructor, giving a new presenter on every call. create wraps a provider
 * in a new factory, and newDailyGoalPresenter constructs a presenter from a given use case.
 */
package com.nornetec.presentation.profile.dailygoal;

import com.nornetec.domain.profile.CreateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyGoalPresenter_Factory implements Factory<DailyGoalPresenter> {
  private final Provider<CreateProfile> createProfileProvider;

  public DailyGoalPresenter_Factory(Provider<CreateProfile> createProfileProvider) {
    this.createProfileProvider = createProfileProvider;
  }

  @Override
  public DailyGoalPresenter get() {
    return new DailyGoalPresenter(createProfileProvider.get());
  }

  public static Factory<DailyGoalPresenter> create(Provider<CreateProfile> createProfileProvider) {
    return new DailyGoalPresenter_Factory(createProfileProvider);
  }

  /** Proxies {@link DailyGoalPresenter#DailyGoalPresenter(CreateProfile) }. */
  public static DailyGoalPresenter newDailyGoalPresenter(CreateProfile uc) {
    return new DailyGoalPresenter(uc);
  }
}
