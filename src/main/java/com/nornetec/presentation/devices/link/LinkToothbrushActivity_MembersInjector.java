/*
 * Fills the two injected fields of a link-toothbrush activity from the providers given at
 * construction. The navigator is set first, through the base activity's injector, and then the
 * presenter. Each injectMembers call asks the providers again, so whether instances are shared
 * depends on how they are bound.
 */
package com.nornetec.presentation.devices.link;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkToothbrushActivity_MembersInjector implements MembersInjector<LinkToothbrushActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LinkToothbrushPresenter> mPresenterProvider;

  public LinkToothbrushActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<LinkToothbrushPresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkToothbrushActivity> create(
      Provider<Navigator> navigatorProvider, Provider<LinkToothbrushPresenter> mPresenterProvider) {
    return new LinkToothbrushActivity_MembersInjector(navigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkToothbrushActivity instance) {
    // A null target fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }
}
