package com.nornetec.presentation.user;

import android.app.Activity;
import android.content.Intent;

import com.nornetec.ServerTestSupport;
import com.nornetec.api.AccountApi;
import com.nornetec.api.model.Login;

import static org.junit.Assert.assertEquals;

/** Checks of the account screens, and accounts made on the server alone. */
public abstract class ScreenTestSupport extends ServerTestSupport {

    protected static void assertOpens(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** An account made by another device: on the server, not stored in the app. */
    protected Login account(Login login) {
        return c.apiClient().createService(AccountApi.class).accountCreate(login, V).blockingFirst();
    }
}
