/*
 * Covers signing in with Facebook from the pre-login screen. Two system properties stand for the
 * Facebook account; they are set before each test and cleared after it, together with the current
 * access token. A new account goes through the secret code and user terms steps to the first
 * device screen, while a known account goes straight to the feed. The code step rejects bad codes,
 * a missing email and an email already used by an email account. With the server stopped, a
 * warning dialog follows the progress dialog.
 */
package com.nornetec.presentation.user.login.facebook;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.nornetec.api.model.Login;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.first.AddFirstDeviceActivity;
import com.nornetec.presentation.onboarding.OnBoardingActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.user.ScreenTestSupport;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FacebookLoginTest extends ScreenTestSupport {

    @Before
    public void facebookAccount() {
        System.setProperty("nornetec.facebook.uid", "4242");
        System.setProperty("nornetec.facebook.email", "cid@example.org");
    }

    @After
    public void clearFacebookAccount() {
        System.clearProperty("nornetec.facebook.uid");
        System.clearProperty("nornetec.facebook.email");
        // Clearing the access token keeps one test's Facebook login from carrying into the next.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Presses the Facebook button on the pre-login screen (past its onboarding) and answers what opens. */
    private Intent signInWithFacebook() {
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();
        // Onboarding is started first; reading its intent leaves the Facebook button's intent as
        // the next one.
        assertOpens(OnBoardingActivity.class, nextStarted(preLogin));
        click(preLogin, R.id.signup_with_facebook_button);
        return nextStarted(preLogin);
    }

    @Test
    public void unknownAccountGivesSecretCodeAndTermsThenAddFirstDevice() throws Exception {
        SecretCodeActivity secretCode = open(signInWithFacebook());
        type(secretCode, R.id.password, "1234");
        // A valid four-character code leads to the user terms step rather than straight to a
        // request.
        click(secretCode, R.id.next);
        assertEquals(View.VISIBLE, secretCode.findViewById(R.id.container_user_terms).getVisibility());

        // Accepting the terms sends the sign-up; afterwards the user stored in the app has the
        // Facebook email.
        click(secretCode, R.id.accept);

        assertOpens(AddFirstDeviceActivity.class, nextStarted(secretCode));
        assertEquals("cid@example.org", c.userRepository().getUserRaw().email);
    }

    @Test
    public void knownAccountGoesToProfileList() {
        // The server account has the same email, secret code and Facebook id as the properties, so
        // sign-in finds it and skips the code step.
        account(new Login().username("cid@example.org").secretCode("1234").facebookUid(4242L));

        assertOpens(FeedActivity.class, signInWithFacebook());
        assertEquals("cid@example.org", c.userRepository().getUserRaw().email);
    }

    /**
     * The code has four characters and Facebook must have given an email; else nothing is sent and
     * the code step shows again with its error.
     */
    @Test
    public void secretCodeRules() throws Exception {
        // Opening the code screen directly with an email and a Facebook id skips the pre-login
        // flow.
        SecretCodeActivity secretCode = open(SecretCodeActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "cid@example.org", 4242));
        String[][] cases = {{"", "Please enter your password"}, {"123", "Please enter a valid secret code"},
                {"12345", "Please enter a valid secret code"}};
        for (String[] input : cases) {
            type(secretCode, R.id.password, input[0]);
            click(secretCode, R.id.next);
            // Accept is pressed even after an invalid code, to show that nothing is sent and the
            // code step stays.
            click(secretCode, R.id.accept);
            assertEquals(input[0], input[1], error(secretCode, R.id.input_layout_password));
            assertEquals(View.VISIBLE, secretCode.findViewById(R.id.container_secret_code).getVisibility());
        }
        // A null email stands for Facebook giving none, which fails even with a valid code.
        SecretCodeActivity withoutEmail = open(SecretCodeActivity.getCallingIntent(RuntimeEnvironment.getApplication(), null, 4242));
        type(withoutEmail, R.id.password, "1234");
        click(withoutEmail, R.id.next);
        click(withoutEmail, R.id.accept);
        assertEquals("Facebook did not give a valid email.", text(withoutEmail, R.id.generic_error));
        assertNull(error(withoutEmail, R.id.input_layout_password));
        // No user is stored, so nothing was signed up.
        assertNull(c.userRepository().getUserRaw());
    }

    @Test
    public void emailTakenByAnEmailAccountShowsServerMessageOnSecretCodeStep() throws Exception {
        // An email account on the server already holds this email, so the server refuses the
        // sign-up and its message shows on the code step with the terms hidden again.
        account(new Login().username("cid@example.org").password("secret"));
        SecretCodeActivity secretCode = open(signInWithFacebook());
        type(secretCode, R.id.password, "1234");
        click(secretCode, R.id.next);
        click(secretCode, R.id.accept);

        waitFor(() -> secretCode.findViewById(R.id.generic_error).getVisibility() == View.VISIBLE);
        assertEquals("User already exists", text(secretCode, R.id.generic_error));
        assertEquals(View.VISIBLE, secretCode.findViewById(R.id.container_secret_code).getVisibility());
        assertEquals(View.GONE, secretCode.findViewById(R.id.container_user_terms).getVisibility());
    }

    @Test
    public void unreachableServerShowsWarning() {
        mServer.stop();
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();
        click(preLogin, R.id.signup_with_facebook_button);

        // The warning appears only after the failed request, so the test waits for the latest
        // dialog to be an AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("An unknown error occurred.", ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // The first dialog shown is the progress dialog, which must be dismissed by the time the
        // warning is up.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
    }
}
