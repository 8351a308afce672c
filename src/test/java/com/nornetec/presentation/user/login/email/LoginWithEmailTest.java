/*
 * Exercises the email login screen against the test server. It covers field validation, wrong
 * credentials, the download of an account's toothbrush, kid and brushing after a good login,
 * password reset, error messages, and a login dropped with its screen. Accounts and their data are
 * made directly on the server through the API services, so the app starts with nothing stored and
 * must fetch it. Some tests stop the server partway through, so later requests fail with IO
 * errors. One test swaps the fragment's presenter for one whose use case fails with a chosen
 * error.
 */
package com.nornetec.presentation.user.login.email;

import android.view.View;

import com.nornetec.api.ApiException;
import com.nornetec.api.KidApi;
import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Kid;
import com.nornetec.api.model.KidBrushTeeth;
import com.nornetec.api.model.Login;
import com.nornetec.api.model.Toothbrush;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.LoginWithEmail;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.onboarding.OnBoardingActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.user.ScreenTestSupport;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.password.ResetPasswordActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginWithEmailTest extends ScreenTestSupport {

    /**
     * setup takes the activity through create, start and resume, so the form is ready to type
     * into.
     */
    private static LoginWithEmailActivity openLogin() {
        return Robolectric.buildActivity(LoginWithEmailActivity.class).setup().get();
    }

    /**
     * Fills both fields and then presses next, in the order a user would.
     */
    private static void submit(LoginWithEmailActivity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.next);
    }

    /** Waits for the message under the form. */
    private static String genericError(LoginWithEmailActivity login) {
        // The message becomes visible only once the request answers, so waiting on visibility
        // avoids reading an empty or earlier text.
        waitFor(() -> login.findViewById(R.id.generic_error).getVisibility() == View.VISIBLE);
        return text(login, R.id.generic_error);
    }

    @Test
    public void fieldErrorsWrongPasswordThenDownloadsUserDataAndOpensProfileList() throws Exception {
        Login account = account(new Login().username("ann@example.org").password("secret"));
        // The toothbrush, a kid linked to it and one brushing from yesterday exist only on the
        // server, so the login must download them; the checks at the end find one profile with one
        // brushing.
        Toothbrush toothbrush = c.apiClient().createService(ToothbrushApi.class)
                .create(new Toothbrush().registerNumber("TB-1").userId(account.getId()), V).blockingFirst();
        Kid lea = c.apiClient().createService(KidApi.class).create(new Kid().name("Lea").userId(account.getId())
                .toothbrushId(toothbrush.getId()).birthday(new DateTime(2015, 3, 7, 0, 0)).gender(1).picture("AQID"), V).blockingFirst();
        c.apiClient().createService(KidBrushTeethApi.class).add(new KidBrushTeeth().kidId(lea.getId())
                .date(DateTime.now().minusDays(1)).numberOfBrushTeeth(1), V).blockingFirst();
        // The pre-login screen first starts onboarding; that intent is read off before the login
        // button's intent.
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();
        assertOpens(OnBoardingActivity.class, nextStarted(preLogin));
        click(preLogin, R.id.login);
        LoginWithEmailActivity login = open(nextStarted(preLogin));

        // Empty fields fail validation on the device, so no request is made and both fields show
        // their own error.
        submit(login, "", "");
        assertEquals("Please enter your email", error(login, R.id.input_layout_email));
        assertEquals("Please enter your password", error(login, R.id.input_layout_password));

        // A wrong password passes validation and reaches the server, whose refusal shows under the
        // form rather than on a field.
        submit(login, "ann@example.org", "wrong1");
        assertEquals("Invalid email or password", genericError(login));

        submit(login, "ann@example.org", "secret");
        assertOpens(FeedActivity.class, nextStarted(login));
        // The login screen finishes after opening the feed, so going back does not return to it.
        assertTrue(login.isFinishing());
        List<Profile> profiles = c.profileRepository().list().blockingFirst();
        assertEquals(1, profiles.size());
        // The kid's name and the toothbrush's register number on one profile show that the profile
        // was built from both server objects.
        assertEquals("Lea TB-1", profiles.get(0).name + " " + profiles.get(0).toothbrushRegisterNumber);
        // Yesterday's brushing falls within the last 30 days, so exactly one is stored.
        assertEquals(1, c.brushRepository().listLast30Days((int) profiles.get(0).id).blockingFirst().size());
    }

    @Test
    public void forgottenPasswordShowsMessageAndOpensEmailLogin() throws Exception {
        account(new Login().username("ann@example.org").password("secret"));
        LoginWithEmailActivity login = openLogin();
        click(login, R.id.forgot_password);
        ResetPasswordActivity reset = open(nextStarted(login));

        type(reset, R.id.email, "ann@example.org");
        click(reset, R.id.next);

        assertOpens(LoginWithEmailActivity.class, nextStarted(reset));
        assertEquals("Check your email to reset your password.", ShadowToast.getTextOfLatestToast());

        // A request that fails says so.
        mServer.stop();
        click(reset, R.id.next);
        waitFor(() -> "An unknown error occurred.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A login still running when its screen goes is dropped. */
    @Test
    public void aLoginStillRunningIsDroppedWithTheScreen() {
        account(new Login().username("ann@example.org").password("secret"));
        ActivityController<LoginWithEmailActivity> controller = Robolectric.buildActivity(LoginWithEmailActivity.class).setup();
        type(controller.get(), R.id.email, "ann@example.org");
        type(controller.get(), R.id.password, "secret");
        controller.get().findViewById(R.id.next).performClick();
        // Destroying the screen right after the click catches the login while it is still running.
        controller.destroy();

        // Idling a second gives a leftover request time to finish; afterwards neither a started
        // screen nor a stored user may exist.
        idleASecond();
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(null, c.userRepository().getUserRaw());
    }

    /** Missing comes before invalid; passwords of 6 to 20 characters are sent (here for an unknown email). */
    @Test
    public void validationMessages() {
        LoginWithEmailActivity login = openLogin();
        // A null error means the field shows none. "abc12" has 5 characters and
        // "abcdefghij0123456789x" has 21, one outside each end of the allowed 6 to 20.
        String[][] cases = {
                // email, password, email error, password error
                {"pat@example", "abc12", "Please enter a valid email", "The password must have 6 to 20 characters"},
                {"", "abcdefghij0123456789x", "Please enter your email", "The password must have 6 to 20 characters"},
                {"pat@example.org", "", null, "Please enter your password"},
        };
        for (String[] input : cases) {
            submit(login, input[0], input[1]);
            // The email/password pair names the failing row in the assertion message.
            assertEquals(input[0] + "/" + input[1], input[2], error(login, R.id.input_layout_email));
            assertEquals(input[3], error(login, R.id.input_layout_password));
            // A validation failure keeps the request from being sent, so the generic error stays
            // hidden.
            assertEquals(View.GONE, login.findViewById(R.id.generic_error).getVisibility());
        }
        // Passwords of exactly 6 and 20 characters pass validation and reach the server, which
        // answers with the generic error because this email has no account.
        for (String password : new String[] {"abcdef", "abcdefghij0123456789"}) {
            submit(login, "pat@example.org", password);
            assertEquals("Invalid email or password", genericError(login));
            assertEquals(null, error(login, R.id.input_layout_password));
        }
    }

    @Test
    public void errorsOfTheRequestShowUnderTheForm() {
        // Pairs a failure of the login use case with the message under the form; the ApiException
        // shows its own text, while the other failures map to fixed messages.
        Object[][] cases = {
                {new InvalidRequestException(), "The request was not valid."},
                {new ServerException(), "The server had an error. Please try again later."},
                {new ApiException("Account locked"), "Account locked"},
                {new IOException(), "An unknown error occurred."},
        };
        LoginWithEmailActivity login = openLogin();
        for (Object[] failure : cases) {
            // A fresh presenter per row, set up with the fragment as its view, makes only that
            // row's failure reach the screen.
            login.mFragment.mPresenter = new LoginWithEmailPresenter(failing((Throwable) failure[0]), new UserModelDataMapper());
            login.mFragment.mPresenter.setView(login.mFragment);
            submit(login, "ann@example.org", "secret");
            assertEquals(failure[1], genericError(login));
        }
    }

    /** The download after login ends with the user, and a failed request reaches the caller. */
    @Test
    public void syncEndsWithTheUserOrItsFailure() {
        User user = signIn();
        // test() subscribes at once, but the sync finishes later, so the test waits for it to
        // terminate before checking.
        TestObserver<User> sync = c.remoteSynchronizer().sync(user).test();
        waitFor(sync::isTerminated);
        // The sync must emit exactly one value, the user, and then complete.
        sync.assertValueCount(1).assertComplete();

        mServer.stop();
        TestObserver<User> failed = c.remoteSynchronizer().sync(user).test();
        waitFor(failed::isTerminated);
        // With the server stopped, the failure reaches the subscriber as an IOException.
        failed.assertError(IOException.class);
    }

    private LoginWithEmail failing(Throwable error) {
        // The subclass keeps the real repository, executors and synchronizer, but replaces
        // buildUseCaseObservable, so the use case emits only the given error.
        return new LoginWithEmail(c.userRepository(), c.threadExecutor(), c.postExecutionThread(), c.remoteSynchronizer()) {
            @Override public Observable<User> buildUseCaseObservable(Params params) {
                return Observable.error(error);
            }
        };
    }
}
