/*
 * Robolectric tests of the sign-up flow. They cover field validation, the terms step that replaces
 * the form after a valid save, and the account created on accept that leads to adding a first
 * device. They also cover an email already in use, request errors shown under the form, and a
 * registration dropped when its screen is destroyed. The helpers fill the email and password
 * fields and press save, and the tests then click accept to go on. Each test reads the user
 * repository afterwards to check whether anything was stored.
 */
package com.nornetec.presentation.user.register;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.nornetec.api.ApiException;
import com.nornetec.api.model.Login;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.first.AddFirstDeviceActivity;
import com.nornetec.presentation.onboarding.OnBoardingActivity;
import com.nornetec.presentation.user.ScreenTestSupport;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.nornetec.presentation.user.login.email.LoginWithEmailActivity;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.password.ResetPasswordActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends ScreenTestSupport {

    /**
     * Builds a fresh register screen through its whole start-up, with no pre-login screen in front
     * of it.
     */
    private static RegisterActivity openRegister() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void submit(RegisterActivity register, String email, String password) {
        type(register, R.id.email, email);
        type(register, R.id.password, password);
        click(register, R.id.save);
    }

    /**
     * Both checks are needed. The terms step counts as shown only when its container is visible
     * and the form's container is gone. A form that is merely invisible, or both parts showing,
     * fails the check.
     */
    private static boolean showsTerms(RegisterActivity register) {
        return register.findViewById(R.id.container_user_terms).getVisibility() == View.VISIBLE
                && register.findViewById(R.id.container_register).getVisibility() == View.GONE;
    }

    @Test
    public void fieldErrorsThenTermsThenAccountAndAddFirstDevice() throws Exception {
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();
        assertOpens(OnBoardingActivity.class, nextStarted(preLogin));
        click(preLogin, R.id.signup);
        RegisterActivity register = open(nextStarted(preLogin));

        // pat@example is rejected as an email. abc12 has 5 characters, one under the 6-character
        // minimum, so both fields show errors at once.
        submit(register, "pat@example", "abc12");
        assertEquals("Please enter a valid email", error(register, R.id.input_layout_email));
        assertEquals("The password must have 6 to 20 characters", error(register, R.id.input_layout_password));

        // The same form is reused. A valid second save replaces the errors with the terms step,
        // whose page comes from the app's local assets.
        submit(register, "pat@example.org", "secret");
        assertTrue(showsTerms(register));
        assertEquals("file:///android_asset/legal/user_terms.html",
                shadowOf((WebView) register.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(register, R.id.accept);

        assertOpens(AddFirstDeviceActivity.class, nextStarted(register));
        // By the time the next screen starts, the registered email is already held in the user
        // repository.
        assertEquals("pat@example.org", c.userRepository().getUserRaw().email);
    }

    @Test
    public void existingEmailShowsAlreadyExistsOnTheForm() {
        // An account with this username exists first, so signing up with the same email is
        // refused.
        account(new Login().username("pat@example.org").password("secret"));
        RegisterActivity register = openRegister();
        submit(register, "pat@example.org", "secret");
        click(register, R.id.accept);

        // After the refusal the form is back in place of the terms and shows the email error.
        // Nothing is stored, the latest dialog is no longer showing, and no screen starts.
        waitFor(() -> "A user with this email already exists".equals(error(register, R.id.input_layout_email)));
        assertFalse(showsTerms(register));
        assertNull(c.userRepository().getUserRaw());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /** Recreated (as on rotation), the account screens work; a registration still running when its screen goes is dropped. */
    @Test
    public void recreatedScreensWorkAndAGoneScreenDropsItsRequest() {
        // recreate() tears the set-up screen down and builds it again, as on rotation. get() then
        // returns the new instance.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup().recreate();
        RegisterActivity register = controller.get();
        submit(register, "pat@example.org", "secret");
        register.findViewById(R.id.accept).performClick();
        // The screen is destroyed right after accept, while the registration runs. After a second
        // of idling no screen has started and no user is stored.
        controller.destroy();

        idleASecond();
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(c.userRepository().getUserRaw());
        // Each of the other account screens only has to survive recreate() without throwing.
        for (Class<? extends Activity> screen : Arrays.asList(LoginWithEmailActivity.class, ResetPasswordActivity.class,
                LoginWithFacebookActivity.class)) {
            Robolectric.buildActivity(screen).setup().recreate();
        }
    }

    /** Missing comes before invalid; passwords of 6 to 20 characters pass. */
    @Test
    public void validationMessages() {
        // A null expects no error. The long password has 21 characters, one over the 20-character
        // maximum. The empty row checks that the missing-field messages win over the invalid-field
        // ones.
        String[][] cases = {
                // email, password, email error, password error
                {"", "", "Please enter your email", "Please enter your password"},
                {"pat@example.org", "abcdefghij0123456789x", null, "The password must have 6 to 20 characters"},
        };
        for (String[] input : cases) {
            RegisterActivity register = openRegister();
            submit(register, input[0], input[1]);
            assertEquals(input[0] + "/" + input[1], input[2], error(register, R.id.input_layout_email));
            assertEquals(input[3], error(register, R.id.input_layout_password));
            assertFalse(showsTerms(register));
        }
        // These are the exact limits: abcdef has 6 characters and abcdefghij0123456789 has 20, so
        // both reach the terms.
        for (String password : new String[] {"abcdef", "abcdefghij0123456789"}) {
            RegisterActivity register = openRegister();
            submit(register, "pat@example.org", password);
            assertTrue(password, showsTerms(register));
        }
    }

    @Test
    public void errorsOfTheRequestShowUnderTheForm() {
        // An ApiException shows its own message unchanged. A plain IOException, matching none of
        // the specific cases, gets the generic unknown-error text.
        Object[][] cases = {
                {new SocketTimeoutException(), "The server did not answer in time. Please try again."},
                {new InvalidRequestException(), "The request was not valid."},
                {new ServerException(), "The server had an error. Please try again later."},
                {new ApiException("Too many accounts"), "Too many accounts"},
                {new IOException(), "An unknown error occurred."},
        };
        RegisterActivity register = openRegister();
        // The presenter of the form fragment is replaced for each case. Each submit then fails
        // with that case's error instead of running the real registration.
        RegisterFragment form = (RegisterFragment) register.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (Object[] failure : cases) {
            form.mPresenter = new RegisterPresenter(failing((Throwable) failure[0]), new UserModelDataMapper());
            // The new presenter is linked back to the form so it can show the failure there.
            form.mPresenter.setView(form);
            submit(register, "pat@example.org", "secret");
            click(register, R.id.accept);

            // The test waits for the error view to turn visible before it reads the text.
            waitFor(() -> register.findViewById(R.id.generic_error).getVisibility() == View.VISIBLE);
            assertEquals(failure[1], text(register, R.id.generic_error));
            assertFalse(showsTerms(register));
        }
    }

    /**
     * Keeps the real repository and executors but overrides the observable, so it emits only the
     * given error and no user.
     */
    private Register failing(Throwable error) {
        return new Register(c.userRepository(), c.threadExecutor(), c.postExecutionThread()) {
            @Override public Observable<User> buildUseCaseObservable(Params params) {
                return Observable.error(error);
            }
        };
    }
}
