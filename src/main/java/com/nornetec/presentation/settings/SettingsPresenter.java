/*
 * Builds a fixed list of settings entries as string resource ids and hands it to the attached
 * view. setView must be called before list, or list fails on the null view.
 */
package com.nornetec.presentation.settings;

import android.support.annotation.NonNull;

import com.nornetec.presentation.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the settings screen
 */
class SettingsPresenter {
  private SettingsView mView;

  @Inject public SettingsPresenter() {
  }

  public void setView(@NonNull SettingsView view) {
    mView = view;
  }

  public void list() {
    List<Integer> list = Arrays.asList(
        R.string.privacy_notice,
        R.string.user_terms,
        R.string.give_feedback
    );

    mView.onList(list);
  }
}
