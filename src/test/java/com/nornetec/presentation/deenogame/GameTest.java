/*
 * Drives the game from the profile details screen through the story, the egg and GameActivity. It
 * then checks that a purchase made in the game reaches the server, the local repository and,
 * through the forwarded activity result, the details screen. Intents are passed through a Parcel
 * before the game opens so their extras travel as they would on a device. Buttons in the game are
 * clicked by their visible text. A second game request then goes straight to GameActivity.
 */
package com.nornetec.presentation.deenogame;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.nornetec.ServerTestSupport;
import com.nornetec.api.model.Kid;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.ProfileModel;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest extends ServerTestSupport {

    /**
     * A profile that has not played goes through the story and the egg; the game's changes are
     * stored, uploaded and handed back, after which the game opens straight away.
     */
    @Test
    public void firstPlayHatchesTheEggAndTheGameSavesItsChanges() throws Exception {
        User user = signIn();
        Profile p = createProfile("Lea", null);
        p.coins = 25;
        // The coins are saved locally first, so the details screen and the game start with 25.
        c.profileRepository().save(p).blockingFirst();
        // The profile is read back after the save so the model handed to the details screen
        // carries the 25 coins.
        ProfileModel model = new ProfileDataMapper().transform(c.profileRepository().list().blockingFirst().get(0));
        ProfileDetailsActivity details = Robolectric.buildActivity(ProfileDetailsActivity.class,
                ProfileDetailsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0, model)).setup().get();

        shadowOf(details).clickMenuItem(R.id.nornetec_game);
        Intent story = nextStarted(details);
        NornetecGameHistoryActivity history = open(story);
        history.findViewById(R.id.help_nornetec).performClick();
        Intent eggIntent = nextStarted(history);
        NornetecGameEggActivity egg = open(eggIntent);
        // The message is checked before each of the first four taps, and none of them cracks the
        // egg.
        for (int i = 0; i < 4; i++) {
            assertFalse(screenText(egg).contains("The egg is cracking!"));
            egg.findViewById(R.id.egg).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screenText(egg).contains("The egg is cracking!"));
        // A fifth tap before the game opens does not open it twice.
        egg.findViewById(R.id.egg).performClick();
        // Advances the looper three seconds so anything the egg posted with a delay runs before
        // the started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent gameIntent = nextStarted(egg);
        // Only one game start was queued despite the fifth tap.
        assertEquals(null, shadowOf(egg).getNextStartedActivity());
        // Built from a parceled copy so the extras are unpacked again rather than handed over as
        // the same objects.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, parceled(gameIntent)).setup();
        assertTrue(screenText(game.get()), screenText(game.get()).contains("Coins: 25\n"));

        click(game.get(), "Wash");
        click(game.get(), "Buy a cap");
        // After washing and buying a cap the count falls by 10, from 25 to 15.
        assertTrue(screenText(game.get()).contains("Coins: 15\n"));
        game.get().onBackPressed();
        game.pause().stop().destroy();

        // The upload is asynchronous, so the looper is idled until the server's kid shows 15
        // coins, for at most 10 s.
        waitFor(() -> kidsOf(user).get(0).getCoins() == 15);
        Kid kid = kidsOf(user).get(0);
        assertTrue(kid.getCap1Buy() && kid.getHasAlreadyPlayed());
        // Hygiene is read back from the server as 100.
        assertEquals(100f, kid.getHygiene(), 0f);
        // The local copy holds the same changes as the server.
        Profile stored = c.profileRepository().list().blockingFirst().get(0);
        assertTrue(stored.cap1Buy && stored.hasAlreadyPlayed && stored.coins == 15);

        // The story and the egg pass on the details screen's request, so the game's result reaches it.
        assertTrue((eggIntent.getFlags() & gameIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The game set RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(game.get()).getResultCode());
        // The result is delivered as the reply to the story intent, the one the details screen
        // started, which is where a forwarded result lands.
        shadowOf(details).receiveResult(story, Activity.RESULT_OK, parceled(shadowOf(game.get()).getResultIntent()));
        // After the result arrives, the details screen's intent extra holds the profile the game
        // returned.
        ProfileModel back = details.getIntent().getParcelableExtra(ProfileDetailsActivity.EXTRA_PROFILE);
        assertEquals(15, (int) back.coins);

        // A profile that has played now opens the game without the story or the egg.
        shadowOf(details).clickMenuItem(R.id.nornetec_game);
        Intent next = nextStarted(details);
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The cap bought earlier shows in the reopened game.
        assertTrue(screenText(open(next)).contains("Caps bought: 1\n"));
    }

    /** A copy of the intent as another activity gets it on a device. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; only
        // the first match is clicked, and no match makes get(0) throw.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
