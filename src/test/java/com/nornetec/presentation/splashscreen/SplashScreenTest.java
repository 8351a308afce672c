/*
 * Checks where the splash screen leads, depending on a store version given through a system
 * property. With no property, it goes on to the pre-login screen. With a newer version, it stays,
 * hides the current step and shows an update button that opens the store page. The property is
 * cleared after every test, so one test's version cannot leak into the next.
 */
package com.nornetec.presentation.splashscreen;

import android.content.Intent;
import android.view.View;

import com.nornetec.ServerTestSupport;
import com.nornetec.presentation.R;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends ServerTestSupport {

    @After
    public void clearStoreVersion() {
        System.clearProperty("nornetec.store.version");
    }

    @Test
    public void storeWithThisVersionOpensPreLoginScreen() {
        // No store version property is set here, and the splash moves straight on to the pre-login
        // screen.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(LoginWithFacebookActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Recreated (as on rotation), the splash keeps its one screen, which still shows the update. */
    @Test
    public void aRecreatedSplashKeepsOneScreen() {
        System.setProperty("nornetec.store.version", "3.1");
        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // fragment count shows that the restored fragment was not added a second time.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().recreate().get();

        assertEquals(1, splash.getSupportFragmentManager().getFragments().size());
        View update = splash.findViewById(R.id.update_button);
        waitFor(() -> update.getVisibility() == View.VISIBLE);
    }

    @Test
    public void newerStoreVersionShowsUpdateButtonThatOpensStorePage() {
        System.setProperty("nornetec.store.version", "3.1");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View update = splash.findViewById(R.id.update_button);
        // The button appears only after the version check, so the test waits for it instead of
        // checking right after setup.
        waitFor(() -> update.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.current_step).getVisibility());
        // Nothing may be started before the click, so the intent read afterwards comes from the
        // button alone.
        assertNull(shadowOf(splash).getNextStartedActivity());

        update.performClick();

        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market scheme with the package id lets the store app open the page.
        assertEquals("market://details?id=com.nornetec.presentation", store.getDataString());
    }
}
