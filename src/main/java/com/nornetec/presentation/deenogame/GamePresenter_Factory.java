/*
 * Dagger factory that builds a new GamePresenter on each get() and asks the EditProfile provider
 * for a dependency every time. It keeps that provider, so create returns a fresh factory rather
 * than one shared instance.
 */
package com.nornetec.presentation.deenogame;

import com.nornetec.domain.profile.EditProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<EditProfile> editProfileProvider;

  public GamePresenter_Factory(Provider<EditProfile> editProfileProvider) {
    this.editProfileProvider = editProfileProvider;
  }

  @Override
  public GamePresenter get() {
    return new GamePresenter(editProfileProvider.get());
  }

  public static Factory<GamePresenter> create(Provider<EditProfile> editProfileProvider) {
    return new GamePresenter_Factory(editProfileProvider);
  }
}
