/*
 * Tests SyncBrushesWithDevice on its own, outside any screen, against a ToothbrushStandIn. A
 * session exactly two minutes long is kept at its exact start and end times, and one a second
 * shorter is dropped. A toothbrush that leaves during the read ends the sync with a
 * ConnectException. Each sync is for profile id 7, and the stored rows are checked by that id
 * alone.
 */
package com.nornetec.presentation.devices;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;
import com.nornetec.toothbrush.ToothbrushStandIn;

import java.net.ConnectException;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.nornetec.presentation.devices.SyncBrushingsTest.MINUTE;
import static com.nornetec.presentation.devices.SyncBrushingsTest.minutesAgo;
import static org.junit.Assert.assertEquals;

/** The rules ToothbrushSyncService reads the toothbrush by, with the toothbrush stand-in. */
public class ToothbrushProtocolTest extends DevicesTestSupport {

    private SyncBrushesWithDevice sync() {
        return new SyncBrushesWithDevice(RuntimeEnvironment.getApplication(), c.brushRepository(),
                c.threadExecutor(), c.postExecutionThread());
    }

    /** Events are in UTC whatever the phone's zone; 1:59 is dropped, 2:00 kept and worth 5 coins. */
    @Test
    public void sessionsOfTwoMinutesOrMoreAreKeptAtTheirTimes() {
        TimeZone zone = TimeZone.getDefault();
        // A zone whose offset from UTC is not zero, so times read in the local zone would land
        // hours off the expected values.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        try {
            ToothbrushStandIn toothbrush = new ToothbrushStandIn(TOOTHBRUSH);
            Date start = minutesAgo(24 * 60);
            toothbrush.brush(start, new Date(start.getTime() + 2 * MINUTE));
            Date brief = minutesAgo(48 * 60);
            // Two minutes less 1000 ms is 1:59, just under the limit.
            toothbrush.brush(brief, new Date(brief.getTime() + 2 * MINUTE - 1000));

            // The sync's first result is the coins: one kept session gives 5.
            assertEquals(5, (int) first(run(sync(), SyncBrushesWithDevice.Params.forProfile(7, TOOTHBRUSH))));
            assertEquals(1, count("SELECT COUNT(*) FROM Brushes"));
            assertEquals(1, count("SELECT COUNT(*) FROM Brushes WHERE profileId = ? AND dateStart = ? AND dateEnd = ?",
                    "7", String.valueOf(start.getTime()), String.valueOf(start.getTime() + 2 * MINUTE)));
        } finally {
            // Restored even when an assertion fails, so later tests keep the usual zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aLostConnectionFailsTheSync() {
        ToothbrushStandIn toothbrush = new ToothbrushStandIn(TOOTHBRUSH);
        SyncBrushingsTest.brushings(toothbrush);
        // A one-element array, because the anonymous observer can only capture an effectively
        // final local.
        Throwable[] error = new Throwable[1];

        sync().execute(new DefaultObserver<Integer>() {
            @Override public void onError(Throwable e) {
                error[0] = e;
            }
        }, SyncBrushesWithDevice.Params.forProfile(7, TOOTHBRUSH));
        waitFor(() -> toothbrush.received.contains("#E=1"));
        // The toothbrush leaves range only after the read has begun.
        toothbrush.leave();
        waitFor(() -> error[0] != null);
        // The check is on the exact class, so a subclass of ConnectException would fail it.
        assertEquals(ConnectException.class, error[0].getClass());
    }
}
