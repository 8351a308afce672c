/*
 * Assigns CreateProfileFragment.mPresenter from a Provider when members are injected, which is why
 * that field cannot be private.
 */
package com.nornetec.presentation.profile.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<CreateProfilePresenter> mPresenterProvider;

  public CreateProfileFragment_MembersInjector(Provider<CreateProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateProfileFragment> create(Provider<CreateProfilePresenter> mPresenterProvider) {
    return new CreateProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // A null instance is rejected up front instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; whether this returns the same presenter every time depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
