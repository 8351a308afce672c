package com.nornetec;

import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Kid;
import com.nornetec.data.profile.ProfileRepositoryImpl;
import com.nornetec.domain.profile.DeleteProfile;
import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.LinkProfile;
import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.UnlinkProfile;
import com.nornetec.domain.user.User;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends ServerTestSupport {

    @Test
    public void createProfileUploadsItAndStoresItsApiId() throws Exception {
        User user = signIn();

        Profile profile = createProfile("Lea", null);

        assertNotNull(profile.apiId);
        assertEquals(profile.apiId, c.profileRepository().getApiId(profile.id));
        List<Kid> kids = kidsOf(user);
        assertEquals(1, kids.size());
        assertEquals(profile.apiId, kids.get(0).getId());
        assertEquals("Lea", kids.get(0).getName());
    }

    /** One brushing today against a daily goal of two. */
    @Test
    public void listProfilesGivesDentalHealth() throws Exception {
        signIn();
        Profile profile = createProfile("Lea", null);
        addBrush(profile.id, 0);

        List<Profile> profiles = first(run(new ListProfiles(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                ListProfiles.Params.forListProfile()));

        assertEquals(1, profiles.size());
        assertEquals(profile.id, profiles.get(0).id);
        assertEquals(50f, profiles.get(0).dentalHealth, 0.01f);
    }

    @Test
    public void editProfileSavesAndUploadsChanges() throws Exception {
        User user = signIn();
        Profile p = createProfile("Lea", null);

        first(run(new EditProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                EditProfile.Params.forEditProfile(p.id, p.apiId, "Leah", (short) 2015, (byte) 3, (byte) 7, (byte) 1,
                        null, null, p.avatarFile, null, null, true, false, true, true, 0f, false)));

        assertEquals("Leah", c.profileRepository().list().blockingFirst().get(0).name);
        Kid kid = kidsOf(user).get(0);
        assertEquals("Leah", kid.getName());
        assertTrue(kid.getNightGoal());
    }

    @Test
    public void deleteProfileHidesItAndMarksTheServerKidDeleted() throws Exception {
        User user = signIn();
        Profile p = createProfile("Lea", null);

        first(run(new DeleteProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()), DeleteProfile.Params.forDelete(p.id)));

        assertTrue(c.profileRepository().list().blockingFirst().isEmpty());
        assertTrue(kidsOf(user).get(0).getDeleted());
    }

    @Test
    public void linkAndUnlinkToothbrushKeepServerAndDatabaseInStep() throws Exception {
        User user = signIn();
        Profile p = createProfile("Lea", null);
        ToothbrushApi toothbrushes = c.apiClient().createService(ToothbrushApi.class);

        Result<Void> linked = run(new LinkProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                LinkProfile.Params.forLinkProfile(p.id, "TB-7"));

        assertTrue(String.valueOf(linked.error), linked.completed);
        String toothbrushId = kidsOf(user).get(0).getToothbrushId();
        assertEquals("TB-7", toothbrushes.get(toothbrushId, V).execute().body().getRegisterNumber());
        assertEquals(toothbrushId, ((ProfileRepositoryImpl) c.profileRepository()).getToothbrushApiId(p.id));
        assertEquals("TB-7", c.profileRepository().list().blockingFirst().get(0).toothbrushRegisterNumber);

        Result<Void> unlinked = run(new UnlinkProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                UnlinkProfile.Params.forUnlinkProfile("TB-7"));

        assertTrue(String.valueOf(unlinked.error), unlinked.completed);
        assertNull(kidsOf(user).get(0).getToothbrushId());
        assertEquals(404, toothbrushes.get(toothbrushId, V).execute().code());
        assertNull(c.profileRepository().list().blockingFirst().get(0).toothbrushRegisterNumber);
    }
}
