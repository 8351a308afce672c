/*
 * Dagger injector for the egg screen: it hands the navigator provider to the base activity's
 * injector, which fills the inherited navigator field. The navigator is the only member injected.
 */
package com.nornetec.presentation.deenogame;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NornetecGameEggActivity_MembersInjector implements MembersInjector<NornetecGameEggActivity> {
  private final Provider<Navigator> navigatorProvider;

  public NornetecGameEggActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NornetecGameEggActivity> create(Provider<Navigator> navigatorProvider) {
      return new NornetecGameEggActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NornetecGameEggActivity instance) {
    // A null target fails at once, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
  }
}
