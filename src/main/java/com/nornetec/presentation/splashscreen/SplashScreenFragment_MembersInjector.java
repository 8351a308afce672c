/*
 * Sets a SplashScreenFragment's update-checker utility and presenter from two providers. They are
 * set either together through injectMembers or one field at a time through the static helpers.
 * Every call takes a fresh value from its provider, so whether fragments share instances depends
 * on the providers' scoping.
 */
package com.nornetec.presentation.splashscreen;

import com.github.javiersantos.appupdater.AppUpdaterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<AppUpdaterUtils> appUpdaterUtilsProvider;

  private final Provider<SplashScreenPresenter> mPresenterProvider;

  public SplashScreenFragment_MembersInjector(
      Provider<AppUpdaterUtils> appUpdaterUtilsProvider,
      Provider<SplashScreenPresenter> mPresenterProvider) {
    this.appUpdaterUtilsProvider = appUpdaterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(
      Provider<AppUpdaterUtils> appUpdaterUtilsProvider,
      Provider<SplashScreenPresenter> mPresenterProvider) {
    return new SplashScreenFragment_MembersInjector(appUpdaterUtilsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUpdaterUtils = appUpdaterUtilsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check. A null instance therefore fails
   * only on the field write, after the provider has already produced its value.
   */
  public static void injectAppUpdaterUtils(
      SplashScreenFragment instance, Provider<AppUpdaterUtils> appUpdaterUtilsProvider) {
    instance.appUpdaterUtils = appUpdaterUtilsProvider.get();
  }

  public static void injectMPresenter(
      SplashScreenFragment instance, Provider<SplashScreenPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
