/*
 * Connects LoginWithEmailFragment to its inflated layout. The constructor finds the five annotated
 * views by id, casts them into the fragment's fields and attaches click listeners that call
 * onLoginButtonClick and onForgotPasswordButtonClick. unbind reverses all of this, nulling the
 * fields and detaching the listeners so the fragment no longer holds the old view tree.
 */
package com.nornetec.presentation.user.login.email;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class LoginWithEmailFragment_ViewBinding implements Unbinder {
  private LoginWithEmailFragment target;

  /**
   * Kept only so unbind can detach the listener from the next button; view2131296393 does the same
   * for the forgot-password button.
   */
  private View view2131296465;

  private View view2131296393;

  @UiThread
  public LoginWithEmailFragment_ViewBinding(final LoginWithEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // another type, so the layout and the fields must agree.
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'mPasswordTextInputLayout'", TextInputLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mGenericError = Utils.findRequiredViewAsType(source, R.id.generic_error, "field 'mGenericError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onLoginButtonClick'");
    view2131296465 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap calls
    // onLoginButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordButtonClick'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithEmailFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTextInputLayout = null;
    target.mPasswordTextInputLayout = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mGenericError = null;

    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
