/*
 * Produces SplashScreenPresenter instances by constructing a new presenter and running the
 * supplied members injector over it. Each get returns a distinct presenter.
 */
package com.nornetec.presentation.splashscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;

  public SplashScreenPresenter_Factory(MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector) {
    this.splashScreenPresenterMembersInjector = splashScreenPresenterMembersInjector;
  }

  @Override
  public SplashScreenPresenter get() {
    // Injection finishes before the presenter is returned, so callers never receive it with its
    // injectable fields unset.
    return MembersInjectors.injectMembers(splashScreenPresenterMembersInjector, new SplashScreenPresenter());
  }

  public static Factory<SplashScreenPresenter> create(MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector) {
    return new SplashScreenPresenter_Factory(splashScreenPresenterMembersInjector);
  }
}
