/*
 * Looks up the activity's toolbar and autocomplete container by id and assigns them to its fields,
 * then clears both fields on unbind.
 */
package com.nornetec.presentation.profile.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class CreateProfileActivity_ViewBinding implements Unbinder {
  private CreateProfileActivity target;

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    // Searches the whole window's decor view, so both ids must already be in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAutocompleteContainer = Utils.findRequiredViewAsType(source, R.id.place_autocomplete_container, "field 'mAutocompleteContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProfileActivity target = this.target;
    // unbind works only once: the first call nulls target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAutocompleteContainer = null;
  }
}
