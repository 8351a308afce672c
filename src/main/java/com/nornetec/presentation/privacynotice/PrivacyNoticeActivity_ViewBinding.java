/*
 * Assigns PrivacyNoticeActivity's toolbar and web view fields from views found under a root view,
 * and nulls them in unbind. The one-argument constructor uses the activity window's decor view as
 * that root, so the layout must already be set. unbind works once; a second call finds target null
 * and throws IllegalStateException.
 */
package com.nornetec.presentation.privacynotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class PrivacyNoticeActivity_ViewBinding implements Unbinder {
  private PrivacyNoticeActivity target;

  @UiThread
  public PrivacyNoticeActivity_ViewBinding(PrivacyNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyNoticeActivity_ViewBinding(PrivacyNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check rather than running
    // twice.
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;
  }
}
