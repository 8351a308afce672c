/*
 * Fills the navigator field of a BaseActivity from a Navigator provider, either through
 * injectMembers or through the static injectNavigator.
 */
package com.nornetec.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance is rejected at once with a clear message rather than failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Unlike injectMembers, this method has no null check, so a null instance throws a
   * NullPointerException on the assignment.
   */
  public static void injectNavigator(
      BaseActivity instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }
}
