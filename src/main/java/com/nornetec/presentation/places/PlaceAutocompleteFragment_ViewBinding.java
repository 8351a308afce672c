/*
 * Finds the search button and search input under a given root view and assigns them to
 * PlaceAutocompleteFragment's fields, then clears them in unbind. There is no decor-view
 * constructor, so the caller must pass the fragment's inflated view. A second unbind throws
 * because target is already null.
 */
package com.nornetec.presentation.places;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class PlaceAutocompleteFragment_ViewBinding implements Unbinder {
  private PlaceAutocompleteFragment target;

  @UiThread
  public PlaceAutocompleteFragment_ViewBinding(PlaceAutocompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, and the
    // message names the field.
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.place_autocomplete_search_button, "field 'mSearchIcon'", ImageView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.place_autocomplete_search_input, "field 'mSearchText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceAutocompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind hit the exception above instead of clearing
    // fields again.
    this.target = null;

    target.mSearchIcon = null;
    target.mSearchText = null;
  }
}
