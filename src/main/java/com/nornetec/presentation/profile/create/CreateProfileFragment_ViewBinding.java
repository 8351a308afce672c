/*
 * Finds the fragment's views by id in its inflated root view, assigns them to its fields and
 * attaches debouncing click listeners for birthday, gender, city, avatar and the add button. It
 * keeps each clicked view in its own field so that unbind can detach the listener and null the
 * fragment's fields.
 */
package com.nornetec.presentation.profile.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class CreateProfileFragment_ViewBinding implements Unbinder {
  private CreateProfileFragment target;

  /**
   * Holds the birthday view so unbind can remove its click listener. The next four fields do the
   * same for the gender, city, add button and avatar views.
   */
  private View view2131296309;

  private View view2131296396;

  private View view2131296327;

  private View view2131296289;

  private View view2131296304;

  @UiThread
  public CreateProfileFragment_ViewBinding(final CreateProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'mNameTextInputLayout'", TextInputLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mBirthdayTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_birthday, "field 'mBirthdayTextInputLayout'", TextInputLayout.class);
    // Lookup and cast are separate here because the same view fills a field and also gets a click
    // handler.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'onBirthdayClicked'");
    target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", EditText.class);
    view2131296309 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a quick double tap opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    target.mGenderTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_gender, "field 'mGenderTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.gender, "field 'mGender' and method 'onGenderClicked'");
    target.mGender = Utils.castView(view, R.id.gender, "field 'mGender'", EditText.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClicked();
      }
    });
    target.mCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'mCityTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onCityClicked'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", EditText.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    target.mGenericError = Utils.findRequiredViewAsType(source, R.id.generic_error, "field 'mGenericError'", TextView.class);
    // The avatar image and the add button both call onAddButtonClicked.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onAddButtonClicked'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    // add_button has no field, so only the view is kept, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onAddButtonClicked'");
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProfileFragment target = this.target;
    // As in the activity binding, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextInputLayout = null;
    target.mName = null;
    target.mBirthdayTextInputLayout = null;
    target.mBirthday = null;
    target.mGenderTextInputLayout = null;
    target.mGender = null;
    target.mCityTextInputLayout = null;
    target.mCity = null;
    target.mGenericError = null;
    target.mAvatar = null;

    // Removing the listeners means the views no longer call into the fragment after unbind.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
  }
}
