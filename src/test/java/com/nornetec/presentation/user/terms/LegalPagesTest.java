/*
 * A Robolectric test of the user terms and privacy notice screens. Each is opened through its
 * calling intent, must show its title, and must load its HTML page from the app's assets into its
 * web view.
 */
package com.nornetec.presentation.user.terms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.nornetec.presentation.R;
import com.nornetec.presentation.privacynotice.PrivacyNoticeActivity;
import com.nornetec.presentation.user.ScreenTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LegalPagesTest extends ScreenTestSupport {

    /** Opens the screen and checks its title and the page its web view loads. */
    private void assertShowsPage(Intent screen, String title, String asset) throws Exception {
        Activity activity = open(screen);
        // The whole screen text is the failure message, so a missing title shows what was actually
        // on screen.
        assertTrue(screenText(activity), screenText(activity).contains(title));
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void userTermsAndPrivacyNoticeShowTheirPages() throws Exception {
        // The application context is enough to build both calling intents.
        Context context = RuntimeEnvironment.getApplication();

        assertShowsPage(UserTermsActivity.getCallingIntent(context), "User terms", "legal/user_terms.html");
        assertShowsPage(PrivacyNoticeActivity.getCallingIntent(context), "Privacy notice", "legal/privacy_policy.html");
    }
}
