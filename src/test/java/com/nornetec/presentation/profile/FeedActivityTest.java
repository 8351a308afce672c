/*
 * Drives the feed screen under Robolectric against the test server. With a signed-in user's
 * profiles, the grid should show their names and avatars. With no profiles, the add action and the
 * two menu items should still start their screens. Profile creation, opening the feed and waiting
 * for the grid come from the shared profile screen base.
 */
package com.nornetec.presentation.profile;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.presentation.profile.create.CreateProfileActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.settings.SettingsActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class FeedActivityTest extends ProfileScreens {

    @Test
    public void listShowsTheSignedInUsersProfilesWithAvatarsAndNames() throws Exception {
        signIn();
        profile("Ada");
        profile("Ben");

        // grid waits until both the adapter and the laid-out children number two, so getChildAt(0)
        // and getChildAt(1) below exist.
        RecyclerView grid = grid(feed().get(), 2);
        // A TreeSet sorts the names, so the check holds in whatever order the grid lays the
        // profiles out; its toString gives "[Ada, Ben]".
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.avatar)).getDrawable());
        }
        assertEquals("[Ada, Ben]", names.toString());
    }

    @Test
    public void anEmptyListLeavesTheAddActionAndTheMenu() throws Exception {
        signIn();
        FeedActivity feed = feed().get();
        // Waiting for zero items makes sure the list has loaded empty before the actions are
        // tried.
        grid(feed, 0);

        click(feed, R.id.add_profile);
        // The add screen is started for a result, and the request code must be the navigator's
        // code for adding a profile.
        assertEquals(Navigator.ADD_PROFILE_RESULT, startedForResult(feed, CreateProfileActivity.class).requestCode);
        shadowOf(feed).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(feed).getComponent().getClassName());
        shadowOf(feed).clickMenuItem(R.id.toothbrushes);
        assertEquals(ManageToothbrushesActivity.class.getName(), nextStarted(feed).getComponent().getClassName());
    }
}
