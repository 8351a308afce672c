package com.nornetec;

import com.nornetec.api.AccountApi;
import com.nornetec.api.KidApi;
import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.UserAlreadyExistsException;
import com.nornetec.api.model.Kid;
import com.nornetec.api.model.KidBrushTeeth;
import com.nornetec.api.model.Login;
import com.nornetec.api.model.Toothbrush;
import com.nornetec.domain.InvalidCredentialsException;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.UserNotFoundException;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.LoginWithEmail;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.ResetPassword;
import com.nornetec.domain.user.User;
import com.nornetec.domain.user.UserDownloader;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class UserTest extends ServerTestSupport {

    private LoginWithEmail loginWithEmail() {
        return new LoginWithEmail(c.userRepository(), c.threadExecutor(), c.postExecutionThread(), c.remoteSynchronizer());
    }

    @Test
    public void registerStoresNewUser() {
        User user = first(run(register(), Register.Params.forRegister("ann@example.org", "pw")));

        User stored = c.userRepository().getUserRaw();
        assertEquals("ann@example.org", stored.email);
        assertEquals(user.apiId, stored.apiId);
        assertNotNull(stored.authenticationToken);
    }

    @Test
    public void registerRejectsTakenUsernameAndMissingPassword() {
        first(run(register(), Register.Params.forRegister("ann@example.org", "pw")));

        assertFails(UserAlreadyExistsException.class, run(register(), Register.Params.forRegister("ann@example.org", "other")));
        assertFails(InvalidRequestException.class, run(register(), Register.Params.forRegister("bob@example.org", null)));
    }

    /** Another device made the account, two kids (one with a toothbrush) and two brushings. */
    @Test
    public void loginWithEmailStoresUserAndDownloadsKidsToothbrushesAndBrushings() {
        Login account = c.apiClient().createService(AccountApi.class)
                .accountCreate(new Login().username("ann@example.org").password("pw"), V).blockingFirst();
        Toothbrush toothbrush = c.apiClient().createService(ToothbrushApi.class)
                .create(new Toothbrush().registerNumber("TB-1").userId(account.getId()), V).blockingFirst();
        KidApi kids = c.apiClient().createService(KidApi.class);
        Kid lea = kids.create(kid("Lea", account.getId()).toothbrushId(toothbrush.getId()), V).blockingFirst();
        kids.create(kid("Max", account.getId()), V).blockingFirst();
        KidBrushTeethApi brushings = c.apiClient().createService(KidBrushTeethApi.class);
        for (int daysAgo = 1; daysAgo <= 2; daysAgo++) {
            brushings.add(new KidBrushTeeth().kidId(lea.getId()).date(DateTime.now().minusDays(daysAgo)).numberOfBrushTeeth(1), V).blockingFirst();
        }

        User user = first(run(loginWithEmail(), LoginWithEmail.Params.forLogin("ann@example.org", "pw"), 1));

        assertEquals(account.getId(), user.apiId);
        assertEquals(account.getId(), c.userRepository().getUserRaw().apiId);
        List<Profile> profiles = c.profileRepository().list().blockingFirst();
        assertEquals(2, profiles.size());
        assertEquals("Lea", profiles.get(0).name);
        assertEquals(lea.getId(), profiles.get(0).apiId);
        assertEquals("TB-1", profiles.get(0).toothbrushRegisterNumber);
        assertEquals("Max", profiles.get(1).name);
        assertNull(profiles.get(1).toothbrushRegisterNumber);
        assertEquals(2, c.brushRepository().listLast30Days((int) profiles.get(0).id).blockingFirst().size());
        assertEquals(0, c.brushRepository().listLast30Days((int) profiles.get(1).id).blockingFirst().size());
    }

    @Test
    public void loginRejectsWrongPasswordAndUnknownUsers() {
        first(run(register(), Register.Params.forRegister("ann@example.org", "pw")));

        assertFails(InvalidCredentialsException.class, run(loginWithEmail(), LoginWithEmail.Params.forLogin("ann@example.org", "bad")));
        assertFails(UserNotFoundException.class, run(loginWithEmail(), LoginWithEmail.Params.forLogin("bob@example.org", "pw")));

        LoginWithFacebook loginWithFacebook = new LoginWithFacebook(c.userRepository(), c.threadExecutor(), c.postExecutionThread(),
                new UserDownloader(c.threadExecutor(), c.postExecutionThread(), c.userRepository(), c.brushRepository()),
                c.apiClient(), c.remoteSynchronizer());
        Result<User> r = run(loginWithFacebook, LoginWithFacebook.Params.forLogin(4242L, "cid@example.org", "token"));
        assertFails(UserNotFoundException.class, r);
        assertEquals(4242L, ((UserNotFoundException) r.error).facebookUid);
    }

    /** The answer's status is not read, so an unknown email is answered like a known one. */
    @Test
    public void resetPasswordAnswersForKnownAndUnknownEmail() {
        first(run(register(), Register.Params.forRegister("ann@example.org", "pw")));
        ResetPassword resetPassword = new ResetPassword(c.userRepository(), c.threadExecutor(), c.postExecutionThread());

        assertNotNull(first(run(resetPassword, ResetPassword.Params.forResetPassword("ann@example.org"))));
        assertNotNull(first(run(resetPassword, ResetPassword.Params.forResetPassword("bob@example.org"))));
    }

    private static Kid kid(String name, String userId) {
        return new Kid().name(name).userId(userId).birthday(new DateTime(2015, 3, 7, 0, 0)).gender(1).picture("AQID");
    }
}
