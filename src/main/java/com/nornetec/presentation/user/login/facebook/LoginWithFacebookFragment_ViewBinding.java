/*
 * Connects the fragment to its inflated layout: it finds the Facebook login button and two
 * clickable views by id, stores the button in the fragment, and routes clicks on the views to the
 * fragment's signup and email-login methods. The click listeners are debouncing ones, so a burst
 * of taps produces one call. unbind clears every reference and listener and can succeed only once.
 */
package com.nornetec.presentation.user.login.facebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;
import com.facebook.login.widget.LoginButton;

public class LoginWithFacebookFragment_ViewBinding implements Unbinder {
  private LoginWithFacebookFragment target;

  /**
   * Kept so unbind can remove the listener from the signup view.
   */
  private View view2131296545;

  /**
   * Kept so unbind can remove the listener from the email-login view.
   */
  private View view2131296446;

  @UiThread
  public LoginWithFacebookFragment_ViewBinding(final LoginWithFacebookFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or the view is not a LoginButton.
    target.mLoginWithFacebookButton = Utils.findRequiredViewAsType(source, R.id.signup_with_facebook_button, "field 'mLoginWithFacebookButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.signup, "method 'onSignupButtonClick'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginWithEmailButtonClick'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginWithEmailButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithFacebookFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginWithFacebookButton = null;

    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
