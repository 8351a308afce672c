/*
 * Drives CreateProfileActivity under Robolectric. First an empty form shows its errors. Then the
 * avatar comes from the predefined set, the library or the camera, followed by name, birthday,
 * gender and city, then the daily goal step. After that the profile is stored in Profiles,
 * uploaded as a kid, and its details open. One test recreates the activity with the birthday
 * dialog open and checks that the fields and picture survive. The avatar tests check what the form
 * shows: the camera test checks that the permission request comes before the capture and that the
 * photo becomes 200 × 200.
 */
package com.nornetec.presentation.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.nornetec.api.model.Kid;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.avatar.selection.AvatarSelectionActivity;
import com.nornetec.presentation.profile.create.CreateProfileActivity;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.list.FeedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateProfileTest extends ProfileScreens {

    /**
     * The id of the form's menu item that moves on; clickMenuItem takes an item id.
     */
    private static final int NEXT = 1;

    @Test
    public void createAProfileFromTheFeed() throws Exception {
        User user = signIn();
        FeedActivity feed = feed().get();
        click(feed, R.id.add_profile);
        // The feed starts creation for a result. add is kept so the feed can be handed that result
        // at the end.
        ShadowActivity.IntentForResult add = startedForResult(feed, CreateProfileActivity.class);
        CreateProfileActivity create = open(add.intent);

        // Nothing filled in: each field shows its error and the form stays.
        shadowOf(create).clickMenuItem(NEXT);
        assertEquals("Please choose an avatar", text(create, R.id.generic_error));
        assertEquals("Please enter the name", error(create, R.id.input_layout_name));
        assertEquals("Please enter the birthday", error(create, R.id.input_layout_birthday));
        assertEquals("Please choose boy or girl", error(create, R.id.input_layout_gender));

        // The third of the predefined avatars.
        click(create, R.id.add_button);
        // clickRow picks the dialog row by its label.
        clickRow(ShadowDialog.getLatestDialog(), "Choose from avatars");
        ShadowActivity.IntentForResult pick = startedForResult(create, AvatarSelectionActivity.class);
        AvatarSelectionActivity avatars = open(pick.intent);
        click(((RecyclerView) avatars.findViewById(R.id.recycler_view)).getChildAt(2));
        shadowOf(avatars).clickMenuItem(R.id.save);
        // The avatar screen's result code and intent are handed to the form by hand, since
        // Robolectric does not deliver results between activities itself.
        shadowOf(create).receiveResult(pick.intent, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());
        assertNotNull(((ImageView) create.findViewById(R.id.avatar)).getDrawable());

        nameBirthdayAndGender(create);
        chooseCity(create, "Bergen");
        // 5/9/16 is month/day/year for updateDate(2016, 4, 9), whose months count from 0.
        assertEquals("5/9/16 Girl Bergen", text(create, R.id.birthday) + " " + text(create, R.id.gender) + " " + text(create, R.id.city));

        // The daily goal needs at least one period.
        shadowOf(create).clickMenuItem(NEXT);
        // Next moves to the goal step, and idling lets that step show.
        ShadowLooper.idleMainLooper();
        // An empty generic error means the avatar check now passes.
        assertEquals("", text(create, R.id.generic_error));
        assertTrue(screenText(create).contains("When does Cleo brush her teeth?"));
        click(create, R.id.done);
        // Done with no period chosen shows this dialog and keeps the form open.
        assertEquals("Select at least one time of day.", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        click(create, R.id.mornig_image_view);
        click(create, R.id.done);

        // Stored, uploaded, and its details open.
        waitFor(create::isFinishing);
        // Once creation has finished, its next started activity is the new profile's details.
        Activity details = open(nextStarted(create));
        assertEquals(ProfileDetailsActivity.class, details.getClass());
        assertEquals("Cleo", text(details, R.id.name));
        // The stored birthday is "2016-5-9", without leading zeros, while the server kid's date
        // prints as 2016-05-09.
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND birthday = ? AND goalMorning = ? AND locationName = ?",
                "Cleo", "2016-5-9", "1", "Bergen"));
        Kid kid = kidsOf(user).get(0);
        // Gender 1 is girl, the second list item picked in nameBirthdayAndGender. Morning is the
        // only goal set.
        assertEquals("Cleo 2016-05-09 Bergen 1 true false", kid.getName() + " " + kid.getBirthday().toLocalDate() + " "
                + kid.getCityGoogleDescription() + " " + kid.getGender() + " " + kid.getMorningGoal() + " " + kid.getEveningGoal());
        assertNotNull(kid.getPicture());

        // The feed gets the creation's result and shows the new profile.
        shadowOf(feed).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        grid(feed, 1);
        assertTrue(screenText(feed).contains("Cleo"));
    }

    /** Recreated (as on rotation) with the birthday dialog open, the form keeps what it had and still takes a city. */
    @Test
    public void aRecreatedFormKeepsItsFieldsAndTakesACity() throws Exception {
        User user = signIn();
        // Picking from the library needs READ_EXTERNAL_STORAGE granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<CreateProfileActivity> controller = Robolectric.buildActivity(CreateProfileActivity.class).setup();
        CreateProfileActivity before = controller.get();
        click(before, R.id.avatar);
        clickRow(ShadowDialog.getLatestDialog(), "Choose from library");
        // The pick's result carries a file Uri to PICTURE as the chosen image.
        shadowOf(before).receiveResult(shadowOf(before).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(PICTURE)));
        nameBirthdayAndGender(before);
        // Opening the birthday dialog again leaves it open across the recreate.
        click(before, R.id.birthday);

        // recreate destroys and rebuilds the activity from its saved state.
        CreateProfileActivity create = controller.recreate().get();
        chooseCity(create, "Bergen");
        // Nothing is filled in again, so name, birthday, gender and picture must come through the
        // saved state for Next to pass.
        shadowOf(create).clickMenuItem(NEXT);
        ShadowLooper.idleMainLooper();
        click(create, R.id.mornig_image_view);
        click(create, R.id.done);

        waitFor(create::isFinishing);
        Kid kid = kidsOf(user).get(0);
        assertEquals("Cleo 2016-05-09 Bergen 1", kid.getName() + " " + kid.getBirthday().toLocalDate() + " "
                + kid.getCityGoogleDescription() + " " + kid.getGender());
        assertNotNull(kid.getPicture());
    }

    /** Cleo, a girl born on 9 May 2016. */
    private static void nameBirthdayAndGender(CreateProfileActivity create) {
        ((EditText) create.findViewById(R.id.name)).setText("Cleo");
        click(create, R.id.birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from 0, so 4 is May.
        date.updateDate(2016, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Item 1 of the gender list is the one shown as Girl.
        click(create, R.id.gender);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    }

    @Test
    public void avatarFromThePhotoLibrary() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateProfileActivity create = Robolectric.buildActivity(CreateProfileActivity.class).setup().get();

        click(create, R.id.avatar);
        clickRow(ShadowDialog.getLatestDialog(), "Choose from library");
        ShadowActivity.IntentForResult chooser = shadowOf(create).getNextStartedActivityForResult();
        // The library is reached through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(create).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PICTURE)));

        assertNotNull(((ImageView) create.findViewById(R.id.avatar)).getDrawable());
        shadowOf(create).clickMenuItem(NEXT);
        // With only an avatar given, the avatar error is empty. The other fields' errors are not
        // checked.
        assertEquals("", text(create, R.id.generic_error));
    }

    @Test
    public void avatarFromTheCameraOnceItsPermissionIsGranted() throws Exception {
        signIn();
        // Registering a ResolveInfo for ACTION_IMAGE_CAPTURE makes the package manager report an
        // app that can take photos; any names do.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CreateProfileActivity create = Robolectric.buildActivity(CreateProfileActivity.class).setup().get();

        click(create, R.id.add_button);
        clickRow(ShadowDialog.getLatestDialog(), "Take a photo");
        // Taking a photo first asks for the CAMERA permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(create).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Only the permission request has started, not the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(create).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by calling onRequestPermissionsResult directly with the recorded
        // request's code.
        create.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult photo = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        // The capture result carries a 320 × 240 bitmap under the "data" extra.
        shadowOf(create).receiveResult(photo.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)));

        Bitmap avatar = ((BitmapDrawable) ((ImageView) create.findViewById(R.id.avatar)).getDrawable()).getBitmap();
        // A 320 × 240 photo ends up as a 200 × 200 avatar.
        assertEquals(200, avatar.getWidth());
        assertEquals(200, avatar.getHeight());
    }
}
