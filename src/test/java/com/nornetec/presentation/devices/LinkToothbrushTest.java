/*
 * Tests LinkToothbrushActivity opened directly for one toothbrush, with two profiles that hold
 * none. Checking a profile's radio button links the toothbrush to that kid in the Profiles table
 * and on the server, and unlink clears both. The radio buttons are rebuilt after each change. So
 * the test waits for the clicked view to lose its parent, then looks the new button up by its
 * label. button and kidOf find a view or a server kid by name and fail with that name when none
 * matches.
 */
package com.nornetec.presentation.devices;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Kid;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LinkToothbrushTest extends DevicesTestSupport {

    @Test
    public void linkingAndUnlinkingKeepDatabaseAndServerInStep() throws Exception {
        User user = signIn();
        createProfile("Lea", null);
        createProfile("Max", null);
        LinkToothbrushActivity link = Robolectric.buildActivity(LinkToothbrushActivity.class, LinkToothbrushActivity
                .getCallingIntent(RuntimeEnvironment.getApplication(), new ToothbrushModel(TOOTHBRUSH), Color.BLUE)).setup().get();
        ViewGroup profiles = link.findViewById(R.id.profiles);
        // The list fills in after setup returns, one radio button per profile.
        waitFor(() -> profiles.getChildCount() == 2);

        RadioButton max = button(profiles, "Max");
        max.performClick();
        // Once the clicked button is detached, the rebuilt list carries the saved state, so
        // buttons are looked up again by name.
        waitFor(() -> max.getParent() == null);
        assertFalse(button(profiles, "Lea").isChecked());
        assertTrue(button(profiles, "Max").isChecked());
        Kid kid = kidOf(user, "Max");
        // The server toothbrush the kid now points at carries the register number TOOTHBRUSH.
        assertEquals(TOOTHBRUSH, c.apiClient().createService(ToothbrushApi.class).get(kid.getToothbrushId(), V).execute().body().getRegisterNumber());
        assertEquals(1, count("SELECT COUNT(*) FROM Profiles WHERE name = ? AND toothbrushRegisterNumber = ? AND toothbrushApiId = ?",
                "Max", TOOTHBRUSH, kid.getToothbrushId()));

        // Kept so the wait below can tell when this view has been replaced.
        RadioButton linked = button(profiles, "Max");
        link.findViewById(R.id.unlink).performClick();
        waitFor(() -> linked.getParent() == null);
        assertFalse(button(profiles, "Max").isChecked());
        assertNull(kidOf(user, "Max").getToothbrushId());
        // kid still holds the toothbrush id read before unlinking. The server now answers 404 for
        // it.
        assertEquals(404, c.apiClient().createService(ToothbrushApi.class).get(kid.getToothbrushId(), V).execute().code());
        // No profile keeps either toothbrush column set.
        assertEquals(0, count("SELECT COUNT(*) FROM Profiles WHERE toothbrushRegisterNumber IS NOT NULL OR toothbrushApiId IS NOT NULL"));
    }

    private static RadioButton button(ViewGroup profiles, String name) {
        for (int i = 0; i < profiles.getChildCount(); i++) {
            RadioButton button = (RadioButton) profiles.getChildAt(i);
            // contentEquals compares the name with the CharSequence getText returns, which need
            // not be a String.
            if (name.contentEquals(button.getText())) return button;
        }
        throw new AssertionError(name);
    }

    private Kid kidOf(User user, String name) {
        for (Kid kid : kidsOf(user)) {
            if (name.equals(kid.getName())) return kid;
        }
        throw new AssertionError(name);
    }
}
