/*
 * Fills a SettingsActivity's injectable fields from three providers captured at construction: the
 * navigator goes through the base activity's injector, while the database helper and presenter are
 * assigned directly. Each injectMembers call asks every provider for a value again, so whether
 * activities share those values depends on how the providers are scoped, not on this class.
 */
package com.nornetec.presentation.settings;

import com.nornetec.data.DatabaseHelper;
import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(
        navigatorProvider, databaseHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity fails fast here, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited navigator field is set through BaseActivity_MembersInjector rather than
    // assigned here, so that field's injection logic is not repeated in this class.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    instance.databaseHelper = databaseHelperProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
