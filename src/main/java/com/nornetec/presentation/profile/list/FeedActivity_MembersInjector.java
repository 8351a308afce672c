/*
 * Fills a FeedActivity's injected members from two providers. The navigator goes in through
 * BaseActivity's injector, then a presenter is taken from its provider and stored in mPresenter.
 * Instances come from create, which only wraps the constructor.
 */
package com.nornetec.presentation.profile.list;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeedPresenter> mPresenterProvider;

  public FeedActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<FeedPresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<Navigator> navigatorProvider, Provider<FeedPresenter> mPresenterProvider) {
    return new FeedActivity_MembersInjector(navigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // A null activity fails here with a message, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }
}
