package com.nornetec.presentation.user.secretcode;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of SecretCodeActivity: first the navigator, through the base
 * activity's injector, and then the presenter from its provider. Both providers are fixed at
 * construction, usually through create.
 */
public final class SecretCodeActivity_MembersInjector implements MembersInjector<SecretCodeActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SecretCodePresenter> mPresenterProvider;

  public SecretCodeActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SecretCodePresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretCodeActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SecretCodePresenter> mPresenterProvider) {
    return new SecretCodeActivity_MembersInjector(navigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretCodeActivity instance) {
    // Fails fast on a null instance instead of writing fields into nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // Each injection asks the provider again, so the activity receives whatever instance the
    // provider's scope yields.
    instance.mPresenter = mPresenterProvider.get();
  }
}
