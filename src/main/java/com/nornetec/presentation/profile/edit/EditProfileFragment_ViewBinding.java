/*
 * Connects an EditProfileFragment to the views inside a given root view, and unbind() later undoes
 * that. The constructor looks up each required view by id, casts it, and stores it on the
 * fragment. It also attaches listeners that forward each click to the matching handler on the
 * fragment. Every view that gets a listener is also kept in a field here, so unbind() can detach
 * the listener after the fragment's own references are cleared. unbind() must be called at most
 * once.
 */
package com.nornetec.presentation.profile.edit;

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

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in and whose handlers are called; unbind() resets it to null,
   * so null here means the binding is already released.
   */
  private EditProfileFragment target;

  /**
   * These view fields exist only so unbind() can reach each clicked view again and remove its
   * listener.
   */
  private View view2131296309;

  private View view2131296396;

  private View view2131296327;

  private View view2131296304;

  private View view2131296456;

  private View view2131296381;

  private View view2131296472;

  private View view2131296466;

  private View view2131296289;

  private View view2131296361;

  /**
   * Must run on the UI thread. It fails at the first id that is missing from source or is not of
   * the expected type, leaving the fragment partly bound.
   */
  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the lookup or the cast fails.
    target.mNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'mNameTextInputLayout'", TextInputLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mBirthdayTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_birthday, "field 'mBirthdayTextInputLayout'", TextInputLayout.class);
    // A view that is both stored and clicked is looked up once as a plain View, then cast
    // separately, so the same uncast reference can be kept for clearing its listener.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'onBirthdayClicked'");
    target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", EditText.class);
    view2131296309 = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap opens the
    // birthday handler only once.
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
    // Tapping the avatar image calls the same onAddButtonClicked handler as the add button below.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onAddButtonClicked'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    // The four period handlers, unlike the others, receive the clicked view, so one fragment
    // method can tell which image was tapped.
    view = Utils.findRequiredView(source, R.id.mornig, "field 'mMorning' and method 'onMorningClicked'");
    target.mMorning = Utils.castView(view, R.id.mornig, "field 'mMorning'", ImageView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMorningClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evening, "field 'mEvening' and method 'onEveningClicked'");
    target.mEvening = Utils.castView(view, R.id.evening, "field 'mEvening'", ImageView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveningClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noon, "field 'mNoon' and method 'onNoonClicked'");
    target.mNoon = Utils.castView(view, R.id.noon, "field 'mNoon'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.night, "field 'mNight' and method 'onNightClicked'");
    target.mNight = Utils.castView(view, R.id.night, "field 'mNight'", ImageView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNightClicked(p0);
      }
    });
    // The add and delete views only get listeners; they are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onAddButtonClicked'");
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  /**
   * Releases the binding; subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second call fails here instead of dereferencing the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding onto the views after the binding
    // is released.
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
    target.mMorning = null;
    target.mEvening = null;
    target.mNoon = null;
    target.mNight = null;

    // Each anonymous listener captures the fragment, so clearing the listeners also stops the
    // views from keeping the fragment reachable.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
