/*
 * Opens a profile's details screen from the feed and checks what it draws from the profile's
 * brushings: the goal icons, the dental health percentage and a chart of days, or the no-data
 * message when there are none. The private details helper does the shared part: it clicks the only
 * grid cell, opens the intent the feed started for a result, and checks the name, avatar and sync
 * line. The tests sign in and create one profile before calling it.
 */
package com.nornetec.presentation.profile;

import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.list.FeedActivity;

import java.util.Calendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ProfileDetailsTest extends ProfileScreens {

    /** The details of the feed's only profile. */
    private ProfileDetailsActivity details() throws Exception {
        FeedActivity feed = feed().get();
        // grid(feed, 1) waits for exactly one profile, so a test must have created a single
        // profile before calling this.
        click(grid(feed, 1).getChildAt(0));
        // The feed starts the details screen for a result, so the test builds that activity itself
        // from the recorded intent.
        ProfileDetailsActivity details = open(startedForResult(feed, ProfileDetailsActivity.class).intent);
        assertEquals("Ada", text(details, R.id.name));
        assertNotNull(((ImageView) details.findViewById(R.id.avatar)).getDrawable());
        assertEquals("Last sync: Today", text(details, R.id.last_sync));
        return details;
    }

    @Test
    public void detailsShowTheGoalsDentalHealthAndTheChartOfTheBrushings() throws Exception {
        signIn();
        Profile ada = profile("Ada");
        addBrush(ada.id, 0);
        // The first brushing ends later in its day than the time now.
        Calendar late = Calendar.getInstance();
        // Two days back puts this brushing at chart index 3, as checked below.
        late.add(Calendar.DAY_OF_MONTH, -2);
        late.set(Calendar.HOUR_OF_DAY, 23);
        late.set(Calendar.MINUTE, 59);
        addBrush(ada.id, late);
        // The dental health is read from the repository after both brushings are stored, so the
        // label check compares against the value the screen should show.
        float dentalHealth = c.profileRepository().list().blockingFirst().get(0).dentalHealth;

        ProfileDetailsActivity details = details();
        LayerDrawable goals = (LayerDrawable) ((ImageView) details.findViewById(R.id.goals)).getDrawable();
        // Alpha 255 marks a lit goal and 60 a dimmed one; the profile helper sets the morning and
        // evening goals, which gives "255 60 255 60" in morning, noon, evening, night order.
        assertEquals("255 60 255 60", goals.findDrawableByLayerId(R.id.goal_morning).getAlpha() + " "
                + goals.findDrawableByLayerId(R.id.goal_noon).getAlpha() + " "
                + goals.findDrawableByLayerId(R.id.goal_evening).getAlpha() + " "
                + goals.findDrawableByLayerId(R.id.goal_night).getAlpha());
        assertTrue(dentalHealth > 0);
        // Math.round turns a value such as 42.6 into 43, so the label would read "43%".
        assertEquals(Math.round(dentalHealth) + "%", text(details, R.id.percentage_label));

        // The chart's points run from today back to the first brushing, labelled day/month.
        XAxis days = ((LineChart) details.findViewById(R.id.chart)).getXAxis();
        // The chart fills in later, so the test waits until label 1 contains a slash before
        // checking the day/month labels.
        waitFor(() -> days.getFormattedLabel(1).contains("/"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.chart).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.no_data_message).getVisibility());
        Calendar day = Calendar.getInstance();
        // Calendar months start at zero, hence the +1, and %02d pads the month, so the 7th of
        // March reads "7/03"; index 1 is today and index 3 two days back.
        assertEquals(String.format("%d/%02d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1), days.getFormattedLabel(1));
        day.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(String.format("%d/%02d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1), days.getFormattedLabel(3));
        // Index 31 lies past the points shown, so its label is empty.
        assertEquals("", days.getFormattedLabel(31));
    }

    @Test
    public void withoutBrushingsTheNoDataMessageShows() throws Exception {
        signIn();
        profile("Ada");

        ProfileDetailsActivity details = details();
        waitFor(() -> details.findViewById(R.id.no_data_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.chart).getVisibility());
        // Without brushings the percentage label is hidden along with the chart.
        assertEquals(View.GONE, details.findViewById(R.id.percentage_label).getVisibility());
        assertTrue(screenText(details).contains("No brushing data yet."));
    }
}
