/*
 * Looks up the activity's toolbar and autocomplete container, by default in the window's decor
 * view, and assigns them to its fields. Unbind clears both fields and the target reference.
 */
package com.nornetec.presentation.profile.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not of the given type, naming the field in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAutocompleteContainer =
        Utils.findRequiredViewAsType(source, R.id.place_autocomplete_container, "field 'mAutocompleteContainer'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAutocompleteContainer = null;
  }
}
