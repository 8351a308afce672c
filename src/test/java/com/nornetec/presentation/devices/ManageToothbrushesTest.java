/*
 * Tests ManageToothbrushesActivity. Its carousel lists only toothbrushes a profile holds. Its
 * turn_on button sends "#O=1" and then "#O=0" to the toothbrush in range. Its edit button starts
 * the link screen for the shown toothbrush. With no toothbrushes stored, the screen starts
 * AddFirstDeviceActivity and finishes itself.
 */
package com.nornetec.presentation.devices;

import com.nornetec.domain.toothbrush.AddToothbrush;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.first.AddFirstDeviceActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.toothbrush.ToothbrushStandIn;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ManageToothbrushesTest extends DevicesTestSupport {

    @Test
    public void theCarouselTurnsItsToothbrushOnAndEditOpensTheLinkScreen() throws Exception {
        signIn();
        createProfile("Lea", TOOTHBRUSH);
        AddToothbrush add = new AddToothbrush(c.toothbrushRepository(), c.threadExecutor(), c.postExecutionThread());
        // TOOTHBRUSH is stored through the AddToothbrush use case and is also held by Lea's
        // profile.
        first(run(add, AddToothbrush.Params.forAddToothbrush(TOOTHBRUSH)));
        // One that no profile holds is not listed.
        first(run(add, AddToothbrush.Params.forAddToothbrush("TB-2")));
        ToothbrushStandIn toothbrush = new ToothbrushStandIn(TOOTHBRUSH);
        ManageToothbrushesActivity manage = Robolectric.buildActivity(ManageToothbrushesActivity.class).setup().get();

        waitFor(() -> screenText(manage).contains("1 toothbrush linked\n" + TOOTHBRUSH));
        manage.findViewById(R.id.turn_on).performClick();
        // received logs the commands the toothbrush got, in order. The wait needs exactly the on
        // command followed by the off command.
        waitFor(() -> toothbrush.received.equals(Arrays.asList("#O=1", "#O=0")));
        manage.findViewById(R.id.edit).performClick();
        // The edit intent carries the ToothbrushModel as a parcelable extra under
        // EXTRA_TOOTHBRUSH.
        ToothbrushModel edited = nextStarted(manage).getParcelableExtra(LinkToothbrushActivity.EXTRA_TOOTHBRUSH);
        assertEquals(TOOTHBRUSH, edited.registerNumber);
    }

    @Test
    public void withoutToothbrushesItOpensAddFirstDevice() {
        signIn();
        ManageToothbrushesActivity manage = Robolectric.buildActivity(ManageToothbrushesActivity.class).setup().get();

        assertEquals(AddFirstDeviceActivity.class.getName(), nextStarted(manage).getComponent().getClassName());
        assertTrue(manage.isFinishing());
    }
}
