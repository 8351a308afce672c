/*
 * Fills the presenter field of a DailyGoalFragment from a provider, which is how the fragment's
 * mPresenter gets set when its component injects it. A null fragment is rejected with a
 * NullPointerException before the provider is used. Each injection takes a fresh value from the
 * provider.
 */
package com.nornetec.presentation.profile.dailygoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyGoalFragment_MembersInjector implements MembersInjector<DailyGoalFragment> {
  private final Provider<DailyGoalPresenter> mPresenterProvider;

  public DailyGoalFragment_MembersInjector(Provider<DailyGoalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyGoalFragment> create(Provider<DailyGoalPresenter> mPresenterProvider) {
    return new DailyGoalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyGoalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
