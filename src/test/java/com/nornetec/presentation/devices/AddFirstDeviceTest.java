/*
 * Tests the first-device flow. From AddFirstDeviceActivity, add_device starts the scan screen,
 * which finds the toothbrush put in range. Choosing it stores it in Toothbrushes and leads through
 * the link screen to profile creation with its register number. Another test checks that a profile
 * created for a toothbrush another profile holds takes it over, both locally and on the server.
 * The scan tests cover Bluetooth off, which shows a toast and a try-again button, and skip, which
 * goes to the feed and finishes the scan screen.
 */
package com.nornetec.presentation.devices;

import android.content.Intent;

import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Kid;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.User;

import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.first.AddFirstDeviceActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.scan.ScanDevicesActivity;
import com.nornetec.presentation.profile.create.CreateProfileActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.toothbrush.ToothbrushStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AddFirstDeviceTest extends DevicesTestSupport {

    @Test
    public void theToothbrushFoundIsStoredWhenChosenAndGetsAProfile() throws Exception {
        signIn();
        // Constructing the ToothbrushStandIn is enough for the scan to find it, so the object is
        // not kept.
        new ToothbrushStandIn(TOOTHBRUSH);
        AddFirstDeviceActivity first = Robolectric.buildActivity(AddFirstDeviceActivity.class).setup().get();

        first.findViewById(R.id.add_device).performClick();
        // The scan screen is built from the intent the click started. Its scan only runs its
        // course once scanned() idles the main looper past five seconds.
        ScanDevicesActivity scan = open(nextStarted(first));
        scanned();

        // The screen text doubles as the failure message, so a failing run shows what was on
        // screen. The count line and the register number sit on separate lines.
        assertTrue(screenText(scan), screenText(scan).contains("1 toothbrush found\n" + TOOTHBRUSH));
        scan.findViewById(R.id.choose).performClick();
        LinkToothbrushActivity link = open(nextStarted(scan));
        // By the time the link screen opens, choosing has stored exactly one row for this register
        // number.
        assertEquals(1, count("SELECT COUNT(*) FROM Toothbrushes WHERE registerNumber = ?", TOOTHBRUSH));
        // With no click on the link screen, its next started intent is already profile creation.
        Intent create = nextStarted(link);
        assertEquals(CreateProfileActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(TOOTHBRUSH, create.getStringExtra(CreateProfileActivity.EXTRA_TOOTHBRUSH_REGISTER_NUMBER));
    }

    /** The server gets the profile's toothbrush, and a profile that held it lets it go first. */
    @Test
    public void aProfileCreatedForAToothbrushTakesItOnTheServer() throws Exception {
        User user = signIn();
        Profile max = createProfile("Max", TOOTHBRUSH);
        // Creating a profile with a register number gives it a server toothbrush id, and the only
        // kid on the server points at that id.
        assertNotNull(max.toothbrushApiId);
        assertEquals(max.toothbrushApiId, kidsOf(user).get(0).getToothbrushId());

        // Lea is given the same register number Max already holds.
        Profile lea = createProfile("Lea", TOOTHBRUSH);
        // Afterwards only one local profile keeps the register number, and Lea's row holds her own
        // api id.
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE toothbrushRegisterNumber = ?", TOOTHBRUSH));
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND toothbrushApiId = ?", "Lea", lea.toothbrushApiId));
        // Every kid but Lea has a null toothbrush id on the server, so Max's was cleared.
        for (Kid kid : kidsOf(user)) {
            assertEquals(kid.getName(), kid.getName().equals("Lea") ? lea.toothbrushApiId : null, kid.getToothbrushId());
        }
        // Max's old toothbrush record is gone from the server: fetching it answers 404.
        assertEquals(404, c.apiClient().createService(ToothbrushApi.class).get(max.toothbrushApiId, V).execute().code());
    }

    @Test
    public void withBluetoothOffNothingIsFoundAndTryAgainScansAgain() {
        bluetooth(false);
        ScanDevicesActivity scan = Robolectric.buildActivity(ScanDevicesActivity.class).setup().get();

        // The toast is already there when setup() returns.
        assertEquals("Please turn on Bluetooth.", ShadowToast.getTextOfLatestToast());
        // The try again button shows only after the failed scan ends, hence the wait.
        waitFor(() -> screenText(scan).contains("Try again"));
        bluetooth(true);
        // The toothbrush comes into range only after Bluetooth is back on, so only the second scan
        // can find it.
        new ToothbrushStandIn(TOOTHBRUSH);
        scan.findViewById(R.id.try_again).performClick();
        scanned();
        assertTrue(screenText(scan).contains("1 toothbrush found"));
    }

    @Test
    public void skipGoesToTheFeed() {
        ScanDevicesActivity scan = Robolectric.buildActivity(ScanDevicesActivity.class).setup().get();
        scanned();

        scan.findViewById(R.id.skip).performClick();
        assertEquals(FeedActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
        // Skip both starts the feed and finishes the scan screen.
        assertTrue(scan.isFinishing());
    }
}
