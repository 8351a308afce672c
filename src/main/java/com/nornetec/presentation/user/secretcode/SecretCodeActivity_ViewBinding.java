/*
 * Connects SecretCodeActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view by id, stores it in the activity, and wires the next
 * and accept buttons to onNextClick and onAcceptUserTermsClicked. The two button views are also
 * kept here so that unbind can detach their listeners. unbind reverses all of this and may be
 * called only once.
 */
package com.nornetec.presentation.user.secretcode;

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

public class SecretCodeActivity_ViewBinding implements Unbinder {
  private SecretCodeActivity target;

  private View view2131296465;

  private View view2131296266;

  @UiThread
  public SecretCodeActivity_ViewBinding(SecretCodeActivity target) {
    // When only the activity is given, the search root is its window's decor view, so
    // setContentView must already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretCodeActivity_ViewBinding(final SecretCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, and the quoted description names the
    // field in that error.
    target.mGenericError = Utils.findRequiredViewAsType(source, R.id.generic_error, "field 'mGenericError'", TextView.class);
    target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'mPasswordTextInputLayout'", TextInputLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.containerSecretCode = Utils.findRequiredView(source, R.id.container_secret_code, "field 'containerSecretCode'");
    target.containerUserTerms = Utils.findRequiredView(source, R.id.container_user_terms, "field 'containerUserTerms'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClick'");
    view2131296465 = view;
    // The debouncing listener ignores a second tap that lands before the first has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptUserTermsClicked'");
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptUserTermsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretCodeActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGenericError = null;
    target.mPasswordTextInputLayout = null;
    target.mPassword = null;
    target.containerSecretCode = null;
    target.containerUserTerms = null;
    target.mToolbar = null;
    target.mWebView = null;

    // Clearing the listeners means the buttons no longer keep the anonymous listener classes, and
    // through them the activity, reachable.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
