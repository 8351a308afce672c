/*
 * Shows the privacy policy, bundled as an HTML asset, in a WebView. A toolbar above it carries the
 * privacy notice title and an up arrow. getCallingIntent builds the Intent that opens this screen.
 */
package com.nornetec.presentation.privacynotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;

public class PrivacyNoticeActivity extends BaseActivity {

    private static final String PRIVACY_POLICY_PATH = "file:///android_asset/legal/privacy_policy.html";

    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.web_view) WebView mWebView;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PrivacyNoticeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_terms);

        // Must follow setContentView, because the toolbar and web view are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Must come before getSupportActionBar, which returns the action bar backed by the toolbar
        // installed here.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.privacy_notice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView.loadUrl(PRIVACY_POLICY_PATH);
    }
}
