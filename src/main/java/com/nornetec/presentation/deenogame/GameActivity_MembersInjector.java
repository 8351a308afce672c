/*
 * Dagger members injector for GameActivity. injectMembers fills the navigator inherited from
 * BaseActivity through BaseActivity_MembersInjector, then assigns mPresenter from its provider,
 * which is why that field cannot be private.
 */
package com.nornetec.presentation.deenogame;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GamePresenter> mPresenterProvider;

  public GameActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<GamePresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameActivity> create(
      Provider<Navigator> navigatorProvider, Provider<GamePresenter> mPresenterProvider) {
    return new GameActivity_MembersInjector(navigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // A null activity is refused with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // Each injection calls get() once, so whether activities share a presenter depends on the
    // provider's scope, not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
