/*
 * Shows the user terms screen. onCreate inflates the layout, binds the toolbar and web view
 * fields, and installs the toolbar as the action bar with a title and an up arrow. It then loads
 * an HTML page bundled in the app's assets into the web view.
 */
package com.nornetec.presentation.user.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;

public class UserTermsActivity extends BaseActivity {

    private static final String USER_TERMS_PATH = "file:///android_asset/legal/user_terms.html";

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, UserTermsActivity.class);
    }

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.web_view)
    WebView mWebView;

    private UserComponent userComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_terms);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; binding earlier would leave both fields unset.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setTitle(R.string.user_terms);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView.loadUrl(USER_TERMS_PATH);
    }

}
