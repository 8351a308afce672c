/*
 * Connects a RegisterFragment to its inflated layout. The constructor fills nine view fields by id
 * and attaches click listeners that forward the save and accept buttons to onRegisterButtonClick
 * and onAcceptUserTermsClicked. unbind, which may run only once, nulls all those fields and
 * removes both listeners. Every lookup is required, and its error text names the field or method
 * that needed it, so a layout missing any of these ids fails at construction.
 */
package com.nornetec.presentation.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * The save button, kept so that unbind can remove its listener.
   */
  private View view2131296517;

  /**
   * The accept button, kept for the same reason.
   */
  private View view2131296266;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'mPasswordTextInputLayout'", TextInputLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mGenericError = Utils.findRequiredViewAsType(source, R.id.generic_error, "field 'mGenericError'", TextView.class);
    // The two containers are found as plain Views without a type check, since only their
    // visibility is changed.
    target.containerRegister = Utils.findRequiredView(source, R.id.container_register, "field 'containerRegister'");
    target.containerUserTerms = Utils.findRequiredView(source, R.id.container_user_terms, "field 'containerUserTerms'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onRegisterButtonClick'");
    view2131296517 = view;
    // Debounced, so a rapid double tap on save is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClick();
      }
    });
    // The local view variable is reused for the second button; the first button's reference lives
    // on in its field.
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptUserTermsClicked'");
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptUserTermsClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a second unbind, since the fields below are cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTextInputLayout = null;
    target.mPasswordTextInputLayout = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mGenericError = null;
    target.containerRegister = null;
    target.containerUserTerms = null;
    target.mToolbar = null;
    target.mWebView = null;

    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
