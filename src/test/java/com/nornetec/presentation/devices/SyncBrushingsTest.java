/*
 * Tests the sync on the profile details screen against a ToothbrushStandIn holding recorded
 * brushings. Sessions of two minutes or more are stored, uploaded and charted, and the coins are
 * shown. Bluetooth off and a device without the sync service each end with one message, and cancel
 * stops the read. The cancel test swaps in an RxJava TestScheduler and shifts the Joda clock, so
 * resetSchedulers puts both back after each test. minutesAgo and brushings are also used by
 * ToothbrushProtocolTest.
 */
package com.nornetec.presentation.devices;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.toothbrush.ToothbrushStandIn;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncBrushingsTest extends DevicesTestSupport {
    /**
     * Both are in milliseconds: MINUTE is 60000 and DAY is 86,400,000.
     */
    static final long MINUTE = 60000, DAY = 24 * 60 * MINUTE;

    @After
    public void resetSchedulers() {
        // Clears the computation scheduler handler that cancelStopsTheSync installs.
        RxJavaPlugins.reset();
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void syncKeepsSessionsOfTwoMinutesOrMoreShowsTheCoinsAndUploadsAndChartsThem() throws Exception {
        signIn();
        Profile lea = createProfile("Lea", TOOTHBRUSH);
        // Another child's brushing in the same period of the same day stays.
        Profile max = createProfile("Max", null);
        // Max's one brushing, which Lea's sync must leave in place.
        addBrush(max.id, 1);
        ToothbrushStandIn toothbrush = new ToothbrushStandIn(TOOTHBRUSH);
        brushings(toothbrush);
        // A one-minute session is too short and gets dropped. The three- and two-minute sessions
        // from brushings() are kept.
        toothbrush.brush(minutesAgo(10), minutesAgo(9));
        ProfileDetailsActivity details = details(lea);

        details.findViewById(R.id.sync_button).performClick();
        // Two kept sessions at 5 coins each make 10.
        waitFor(() -> screenText(details).contains("You earned 10 coins."));
        // Both kept sessions are stored for Lea with an apiId, meaning each was uploaded.
        assertEquals(2, count("SELECT COUNT(*) FROM Brushes WHERE profileId = ? AND apiId IS NOT NULL", String.valueOf(lea.id)));
        assertEquals(1, count("SELECT COUNT(*) FROM Brushes WHERE profileId = ?", String.valueOf(max.id)));
        // The filter selects Lea's kid by apiId, with its spaces written as %20. The server holds
        // the same two brushings.
        assertEquals(2, c.apiClient().createService(KidBrushTeethApi.class)
                .list("(KidId%20eq%20'" + lea.apiId + "')", V).blockingFirst().size());
        waitFor(() -> details.findViewById(R.id.chart).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withBluetoothOffTheSyncAsksToTurnItOn() throws Exception {
        signIn();
        ProfileDetailsActivity details = details(createProfile("Lea", TOOTHBRUSH));
        bluetooth(false);

        details.findViewById(R.id.sync_button).performClick();
        // One idle of the main looper is enough for the message dialog to show.
        ShadowLooper.idleMainLooper();
        assertEquals("Please turn on Bluetooth.", latestMessage());
    }

    @Test
    public void aDeviceWithoutTheSyncServiceEndsTheSyncWithOneError() throws Exception {
        signIn();
        ProfileDetailsActivity details = details(createProfile("Lea", TOOTHBRUSH));
        // The flag is set right after construction, before the sync starts.
        new ToothbrushStandIn(TOOTHBRUSH).offersSyncService = false;

        details.findViewById(R.id.sync_button).performClick();
        waitFor(() -> "The sync failed. Please try again.".equals(latestMessage()));
        // Another second on the looper must not bring a different message, so the failure is
        // reported once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("The sync failed. Please try again.", latestMessage());
    }

    @Test
    public void cancelStopsTheSync() throws Exception {
        signIn();
        Profile lea = createProfile("Lea", TOOTHBRUSH);
        ToothbrushStandIn toothbrush = new ToothbrushStandIn(TOOTHBRUSH);
        brushings(toothbrush);
        TestScheduler time = new TestScheduler();
        // Every computation scheduler becomes the TestScheduler, so the read's timeout fires only
        // when time is advanced here.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        ProfileDetailsActivity details = details(lea);

        details.findViewById(R.id.sync_button).performClick();
        // Once the toothbrush has received "#E=1", the read is under way, so cancel hits a running
        // sync.
        waitFor(() -> toothbrush.received.contains("#E=1"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Past the time the read waits for an answer before it starts over.
        DateTimeUtils.setCurrentMillisOffset(10000);
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A read that started over would send "#E=1" again. Exactly one means the cancel held.
        assertEquals(1, toothbrush.received.stream().filter("#E=1"::equals).count());
        assertEquals(0, count("SELECT COUNT(*) FROM Brushes"));
        // The coins view was never added to the screen.
        assertNull(details.findViewById(R.id.sync_coins_view));
    }

    /** The message of the dialog shown last, or null. */
    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either lookup can come back null: when no dialog has been shown, or when the dialog has
        // no android.R.id.message view.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Two brushings of three and two minutes, a day and two days ago. */
    static void brushings(ToothbrushStandIn toothbrush) {
        toothbrush.brush(minutesAgo(24 * 60 + 3), minutesAgo(24 * 60));
        toothbrush.brush(minutesAgo(48 * 60 + 2), minutesAgo(48 * 60));
    }

    static Date minutesAgo(int minutes) {
        // The current time is cut to whole seconds: 123,456 ms becomes 123,000 before the minutes
        // are taken off. MINUTE is a long, so minutes * MINUTE is computed in long and 48 * 60
        // minutes cannot overflow an int.
        return new Date((System.currentTimeMillis() / 1000 * 1000) - minutes * MINUTE);
    }

    private static ProfileDetailsActivity details(Profile profile) throws ClassNotFoundException {
        return open(ProfileDetailsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0,
                new ProfileDataMapper().transform(profile)));
    }
}
