/*
 * Fills the injected fields of ManageToothbrushesActivity from three providers. The navigator
 * declared in BaseActivity is set through that class's own injector, then the presenter and the
 * sync use case are assigned directly. The activity triggers this through the component's
 * inject(this) call in onCreate.
 */
package com.nornetec.presentation.devices.manage;

import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageToothbrushesActivity_MembersInjector implements MembersInjector<ManageToothbrushesActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ManageToothbrushesPresenter> mPresenterProvider;

  private final Provider<SyncBrushesWithDevice> mSyncUcProvider;

  public ManageToothbrushesActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ManageToothbrushesPresenter> mPresenterProvider,
      Provider<SyncBrushesWithDevice> mSyncUcProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSyncUcProvider = mSyncUcProvider;
  }

  public static MembersInjector<ManageToothbrushesActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ManageToothbrushesPresenter> mPresenterProvider,
      Provider<SyncBrushesWithDevice> mSyncUcProvider) {  
      return new ManageToothbrushesActivity_MembersInjector(navigatorProvider, mPresenterProvider, mSyncUcProvider);
  }

  @Override
  public void injectMembers(ManageToothbrushesActivity instance) {  
    // A null instance fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set by BaseActivity_MembersInjector, so base-class injection stays
    // in one place.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // Each get() supplies the instance, and whether it is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSyncUc = mSyncUcProvider.get();
  }
}
