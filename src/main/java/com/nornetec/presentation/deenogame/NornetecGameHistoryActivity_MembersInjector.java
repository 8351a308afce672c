/*
 * Dagger injector for the history screen: it passes the navigator provider to the base activity's
 * injector, which sets the inherited navigator field. The navigator is the only member it injects.
 */
package com.nornetec.presentation.deenogame;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NornetecGameHistoryActivity_MembersInjector implements MembersInjector<NornetecGameHistoryActivity> {
  private final Provider<Navigator> navigatorProvider;

  public NornetecGameHistoryActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NornetecGameHistoryActivity> create(Provider<Navigator> navigatorProvider) {
      return new NornetecGameHistoryActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NornetecGameHistoryActivity instance) {
    // A null target fails at once, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
  }
}
