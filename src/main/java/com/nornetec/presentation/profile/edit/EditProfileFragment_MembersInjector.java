/*
 * Sets the fragment's presenter field from the provider each time injectMembers runs; the
 * fragment's onCreate reaches this through the user component.
 */
package com.nornetec.presentation.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfilePresenter> mPresenterProvider;

  public EditProfileFragment_MembersInjector(Provider<EditProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfilePresenter> mPresenterProvider) {
    return new EditProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
