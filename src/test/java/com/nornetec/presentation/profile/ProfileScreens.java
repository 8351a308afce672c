package com.nornetec.presentation.profile;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.nornetec.ServerTestSupport;
import com.nornetec.domain.profile.CreateProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.list.FeedActivity;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the profile screen tests share: profiles with a real avatar picture, the feed and its grid.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ProfileScreens extends ServerTestSupport {

    static final File PICTURE = new File("src/main/res/drawable/avatar_1.png");

    /** A profile born 2015-03-07 with the morning and evening goals and a picture as avatar. */
    Profile profile(String name) {
        return first(run(new CreateProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                CreateProfile.Params.forCreateProfile(name, (short) 2015, (byte) 3, (byte) 7, (byte) 1, null, null,
                        PICTURE, null, true, false, true, false, 0f, false)));
    }

    /** The feed as the plain Navigator.navigateToFeed opens it. */
    static ActivityController<FeedActivity> feed() {
        return Robolectric.buildActivity(FeedActivity.class,
                FeedActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup();
    }

    /** Waits for the feed's grid to show this many profiles. */
    static RecyclerView grid(FeedActivity feed, int count) {
        RecyclerView grid = feed.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() == count);
        return grid;
    }

    /** Waits for the activity to start another for a result with the request code; answers the intent. */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(type.getName(), next[0].intent.getComponent().getClassName());
        return next[0];
    }

    /** Searches the city with this name in the screen's city field. */
    static void chooseCity(Activity activity, String name) {
        click(activity, R.id.city);
        EditText search = activity.findViewById(R.id.place_autocomplete_search_input);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    static void clickRow(Dialog dialog, String text) {
        click(findText(dialog.getWindow().getDecorView(), text));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
