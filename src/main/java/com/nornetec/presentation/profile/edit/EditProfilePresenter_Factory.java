/*
 * Dagger factory that builds an EditProfilePresenter. It reads one EditProfile and one
 * DeleteProfile from the providers and passes them to the presenter's constructor. Nothing is
 * cached here, so every get() call builds a new presenter and asks both providers again. Whether
 * the use cases are shared between presenters depends on how those providers are scoped.
 */
package com.nornetec.presentation.profile.edit;

import com.nornetec.domain.profile.DeleteProfile;
import com.nornetec.domain.profile.EditProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<EditProfile> editUcProvider;

  private final Provider<DeleteProfile> deleteUcProvider;

  public EditProfilePresenter_Factory(
      Provider<EditProfile> editUcProvider, Provider<DeleteProfile> deleteUcProvider) {
    this.editUcProvider = editUcProvider;
    this.deleteUcProvider = deleteUcProvider;
  }

  /**
   * Called once for each presenter injection, and produces a new instance every time.
   */
  @Override
  public EditProfilePresenter get() {
    return new EditProfilePresenter(editUcProvider.get(), deleteUcProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<EditProfilePresenter> create(
      Provider<EditProfile> editUcProvider, Provider<DeleteProfile> deleteUcProvider) {
    return new EditProfilePresenter_Factory(editUcProvider, deleteUcProvider);
  }

  /**
   * Proxies to calls on {@link EditProfilePresenter}'s constructor and allows the calling code to
   * be a concise expression with static imporing this method.
   */
  public static EditProfilePresenter newEditProfilePresenter(
      EditProfile editUc, DeleteProfile deleteUc) {
    return new EditProfilePresenter(editUc, deleteUc);
  }
}
