/*
 * Builds CreateProfilePresenter instances for Dagger. get() takes a CreateProfile from the
 * provider and passes it to the presenter's constructor, so each call yields a new presenter. The
 * static create method wraps a provider in a new factory, and newCreateProfilePresenter constructs
 * a presenter from a given use case.
 */
package com.nornetec.presentation.profile.create;

import com.nornetec.domain.profile.CreateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfilePresenter_Factory implements Factory<CreateProfilePresenter> {
  private final Provider<CreateProfile> createProfileProvider;

  public CreateProfilePresenter_Factory(Provider<CreateProfile> createProfileProvider) {
    this.createProfileProvider = createProfileProvider;
  }

  @Override
  public CreateProfilePresenter get() {
    return new CreateProfilePresenter(createProfileProvider.get());
  }

  public static Factory<CreateProfilePresenter> create(Provider<CreateProfile> createProfileProvider) {
    return new CreateProfilePresenter_Factory(createProfileProvider);
  }

  /** Proxies {@link CreateProfilePresenter#CreateProfilePresenter(CreateProfile)}. */
  public static CreateProfilePresenter newCreateProfilePresenter(CreateProfile uc) {
    return new CreateProfilePresenter(uc);
  }
}
