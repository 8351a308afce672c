/*
 * Opens the settings screen and clicks its three rows in turn. The first two rows should start the
 * privacy notice and user terms screens, and the third should start an email intent. nextStarted
 * takes each started intent off the queue, so every click is checked against only what it started.
 */
package com.nornetec.presentation.settings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.nornetec.ServerTestSupport;
import com.nornetec.presentation.R;
import com.nornetec.presentation.privacynotice.PrivacyNoticeActivity;
import com.nornetec.presentation.user.terms.UserTermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends ServerTestSupport {

    @Test
    public void eachItemOpensWhatItNames() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling the main looper lets the list bind its rows before the text and children are
        // read.
        ShadowLooper.idleMainLooper();
        // endsWith allows other text above the rows; the rows end the screen text, one per line.
        assertTrue(screenText(settings).endsWith("Privacy notice\nUser terms\nGive feedback\n"));
        RecyclerView list = settings.findViewById(R.id.recycler_view);

        list.getChildAt(0).performClick();
        Intent privacy = nextStarted(settings);
        assertEquals(PrivacyNoticeActivity.class.getName(), privacy.getComponent().getClassName());

        list.getChildAt(1).performClick();
        Intent terms = nextStarted(settings);
        assertEquals(UserTermsActivity.class.getName(), terms.getComponent().getClassName());

        list.getChildAt(2).performClick();
        Intent feedback = nextStarted(settings);
        // ACTION_SENDTO with a mailto URI is the Android way to ask for an email app rather than
        // any sharing target.
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:feedback@example.org", feedback.getDataString());
    }
}
