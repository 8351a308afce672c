/*
 * Sets and clears the activity's toolbar and web view fields. A constructor looks up both views by
 * id in the given root view, using the window's decor view when none is passed. unbind nulls the
 * fields once.
 */
package com.nornetec.presentation.user.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornetec.presentation.R;

public class UserTermsActivity_ViewBinding implements Unbinder {

    private UserTermsActivity target;

    @UiThread
    public UserTermsActivity_ViewBinding(UserTermsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTermsActivity_ViewBinding(UserTermsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted field name labels that error.
        target.mToolbar = Utils
                .findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserTermsActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mWebView = null;
    }
}
