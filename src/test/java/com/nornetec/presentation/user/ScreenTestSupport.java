package com.nornetec.presentation.user;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.nornetec.ServerTestSupport;
import com.nornetec.api.AccountApi;
import com.nornetec.api.model.Login;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Typing, clicking and reading on the account screens, and accounts made on the server alone. */
public abstract class ScreenTestSupport extends ServerTestSupport {

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets ButterKnife's debouncing listeners take the next click. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The error a text input layout shows, or null. */
    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void assertOpens(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** An account made by another device: on the server, not stored in the app. */
    protected Login account(Login login) {
        return c.apiClient().createService(AccountApi.class).accountCreate(login, V).blockingFirst();
    }
}
