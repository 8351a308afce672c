/*
 * Tests EditProfileActivity reached as a user would: feed, then the first profile's details, then
 * the details' avatar_settings button. openEdit keeps each controller, activity and started intent
 * in fields. backToTheFeed uses them to hand the edit's result to the details screen, leave it,
 * and deliver the resulting CLEAR_TOP intent to the same feed. openEdit needs a stored profile and
 * must run before backToTheFeed. The tests check that an edit or a delete reaches both the
 * Profiles table and the server, that game progress survives an edit, that a recreated screen
 * still takes a city, and that saving without a name or a period is refused.
 */
package com.nornetec.presentation.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.nornetec.api.model.Kid;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.edit.EditProfileActivity;
import com.nornetec.presentation.profile.list.FeedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileTest extends ProfileScreens {

    /**
     * The edit screen's menu item id for saving.
     */
    private static final int SAVE = 1;

    private ActivityController<FeedActivity> mFeed;
    private ShadowActivity.IntentForResult mDetailsStarted;
    private ProfileDetailsActivity mDetails;
    private ShadowActivity.IntentForResult mEditStarted;
    private EditProfileActivity mEdit;

    /** Feed → the first profile's details → its edit screen. */
    private void openEdit() throws Exception {
        mFeed = feed();
        // Clicking the first grid item starts that profile's details for a result.
        click(grid(mFeed.get(), 1).getChildAt(0));
        mDetailsStarted = startedForResult(mFeed.get(), ProfileDetailsActivity.class);
        assertEquals(Navigator.EDIT_PROFILE_RESULT, mDetailsStarted.requestCode);
        mDetails = open(mDetailsStarted.intent);
        click(mDetails, R.id.avatar_settings);
        mEditStarted = startedForResult(mDetails, EditProfileActivity.class);
        mEdit = open(mEditStarted.intent);
    }

    /** The edit screen's result to the details screen, then the details screen's back to the feed. */
    private void backToTheFeed() throws Exception {
        waitFor(mEdit::isFinishing);
        shadowOf(mDetails).receiveResult(mEditStarted.intent, shadowOf(mEdit).getResultCode(), shadowOf(mEdit).getResultIntent());
        // The details screen may finish by itself on getting the result; only when it has not is
        // the action bar's home pressed.
        if (!mDetails.isFinishing()) {
            shadowOf(mDetails).clickMenuItem(android.R.id.home);
        }
        // Either way, the next started intent goes to the feed with FLAG_ACTIVITY_CLEAR_TOP.
        Intent back = nextStarted(mDetails);
        assertEquals(FeedActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The intent is delivered to the existing feed, not to a newly built one, matching
        // CLEAR_TOP.
        mFeed.newIntent(back);
    }

    @Test
    public void editAProfile() throws Exception {
        User user = signIn();
        Profile ada = profile("Ada");
        // Game progress, which the edit keeps.
        ada.coins = 30;
        ada.hasAlreadyPlayed = true;
        ada.cap1Buy = true;
        // Saved through the repository directly; blockingFirst waits until the save is done.
        c.profileRepository().save(ada).blockingFirst();
        openEdit();
        assertEquals("Edit profile", mEdit.getSupportActionBar().getTitle());
        // Ada's birthday, 7 March 2015, shown as month/day/year.
        assertEquals("3/7/15", text(mEdit, R.id.birthday));

        ((EditText) mEdit.findViewById(R.id.name)).setText("Adele");
        click(mEdit, R.id.birthday);
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The picker counts months from 0, so March reads as 2.
        assertEquals("2015-2-7", picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth());
        // Month 11 is December, which is stored as 2014-12-24.
        picker.updateDate(2014, 11, 24);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Noon is added to the goals; the query below checks goalNoon.
        click(mEdit, R.id.noon);
        shadowOf(mEdit).clickMenuItem(SAVE);

        backToTheFeed();
        assertEquals("Adele", text(mDetails, R.id.name));
        waitFor(() -> screenText(mFeed.get()).contains("Adele"));
        // coins 30 and the two flags, stored as 1, come through the edit unchanged.
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND birthday = ? AND goalNoon = ? AND coins = ?"
                + " AND hasAlreadyPlayed = ? AND cap1Buy = ?", "Adele", "2014-12-24", "1", "30", "1", "1"));
        Kid kid = kidsOf(user).get(0);
        assertEquals("Adele 2014-12-24 true 30 true", kid.getName() + " " + kid.getBirthday().toLocalDate() + " " + kid.getNoonGoal()
                + " " + kid.getCoins() + " " + kid.getHasAlreadyPlayed());
    }

    /** Recreated (as on rotation), the edit screen still takes a city. */
    @Test
    public void aRecreatedEditScreenTakesACity() throws Exception {
        signIn();
        profile("Ada");
        openEdit();
        // A second edit screen is built from the same intent and recreated before use. The test
        // drives this one.
        mEdit = Robolectric.buildActivity(EditProfileActivity.class, mEditStarted.intent).setup().recreate().get();

        chooseCity(mEdit, "Oslo");
        shadowOf(mEdit).clickMenuItem(SAVE);

        waitFor(mEdit::isFinishing);
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND locationName = ?", "Ada", "Oslo"));
    }

    @Test
    public void deleteAProfile() throws Exception {
        User user = signIn();
        profile("Ada");
        openEdit();

        // Delete asks first; the positive button confirms.
        click(mEdit, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        backToTheFeed();
        grid(mFeed.get(), 0);
        assertFalse(screenText(mFeed.get()).contains("Ada"));
        // The row stays with isDeleted set to 1, and the server kid is marked deleted rather than
        // removed.
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE isDeleted = ?", "1"));
        assertTrue(kidsOf(user).get(0).getDeleted());
    }

    @Test
    public void savingNeedsANameAndAPeriod() throws Exception {
        signIn();
        profile("Ada");
        openEdit();

        ((EditText) mEdit.findViewById(R.id.name)).setText("");
        // These clicks leave no period selected, as the message below shows.
        click(mEdit, R.id.mornig);
        click(mEdit, R.id.evening);
        shadowOf(mEdit).clickMenuItem(SAVE);

        assertEquals("Please enter the name", error(mEdit, R.id.input_layout_name));
        assertEquals("Select at least one time of day.", text(mEdit, R.id.generic_error));
        // The refused save keeps the screen open, and the stored row still has name Ada and
        // morning set.
        assertFalse(mEdit.isFinishing());
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND goalMorning = ?", "Ada", "1"));
    }
}
