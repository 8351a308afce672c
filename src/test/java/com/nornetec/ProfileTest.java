package com.nornetec;

import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.ProfileSynchronizer;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.User;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProfileTest extends ServerTestSupport {

    /** One brushing today against a daily goal of two. */
    @Test
    public void listProfilesGivesDentalHealth() throws Exception {
        signIn();
        Profile profile = createProfile("Lea", null);
        // A brushing that ended a minute ago counts for today.
        addBrush(profile.id, 0);

        List<Profile> profiles = first(run(new ListProfiles(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                ListProfiles.Params.forListProfile()));

        assertEquals(1, profiles.size());
        assertEquals(profile.id, profiles.get(0).id);
        // One brushing of two gives 1/2 × 100 = 50; the delta allows for float rounding.
        assertEquals(50f, profiles.get(0).dentalHealth, 0.01f);
    }

    /** Another account signs in on the same device: its sync leaves the first account's kids alone. */
    @Test
    public void syncUploadsOnlyTheSignedInUsersProfiles() throws Exception {
        User pat = signIn();
        createProfile("Lea", null);
        // Registering bob makes bob the signed-in user, so the sync below runs for bob while Lea
        // still belongs to pat.
        first(run(register(), Register.Params.forRegister("bob@example.org", "secret")));
        User bob = c.userRepository().getUserRaw();

        // The sync takes no params, and run waits until it ends or 10 s pass.
        run(new ProfileSynchronizer(c.threadExecutor(), c.postExecutionThread(), c.profileRepository()), null);

        assertEquals(1, kidsOf(pat).size());
        assertEquals(0, kidsOf(bob).size());
    }
}
