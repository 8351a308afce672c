/*
 * Wires a ResetPasswordFragment to its inflated layout. The constructor looks up the email input
 * layout and the email field by id, and attaches a click listener to the next button that calls
 * onResetPasswordButtonClick. unbind reverses all of this and may run only once. Every lookup is
 * required, so a layout missing one of these ids fails at bind time.
 */
package com.nornetec.presentation.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Kept so that unbind can later detach the click listener from the same button.
   */
  private View view2131296465;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onResetPasswordButtonClick'");
    view2131296465 = view;
    // Debounces rapid repeated taps on the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordButtonClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws here because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTextInputLayout = null;
    target.mEmail = null;

    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
