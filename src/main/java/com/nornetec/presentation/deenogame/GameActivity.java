/*
 * Data moves in one loop. onCreate copies the profile's fields into a PetGameView.State. The view
 * reports every new state to onStateChanged, which copies each field back into the same profile
 * and marks it dirty. onPause then hands the dirty profile to the presenter.
 */
package com.nornetec.presentation.deenogame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.game.PetGameView;
import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

/**
 * Hosts the pet game of one profile. The game's changes are kept in the profile, stored and uploaded
 * when the screen is left or paused, and handed back as RESULT_PROFILE.
 */
public class GameActivity extends BaseActivity {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    public static final String RESULT_PROFILE = "RESULT_PROFILE";
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";

    /**
     * Filled by the injection in onCreate; onPause relies on it.
     */
    @Inject GamePresenter mPresenter;

    private ProfileModel mProfile;
    /**
     * Set by every game change and cleared once a save starts, so a pause with no change sends
     * nothing.
     */
    private boolean mChanged;

    /**
     * The profile travels as a Parcelable extra, so this activity works on its own copy, and the
     * caller learns of changes only through RESULT_PROFILE.
     */
    public static Intent getCallingIntent(Context context, int adapterPosition, ProfileModel profileModel) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, adapterPosition);
        intent.putExtra(EXTRA_PROFILE, profileModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills navigator and mPresenter; it runs first so that both are ready before
        // the game view can report anything.
        DaggerUserComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

        // Assumes the caller used getCallingIntent; without EXTRA_PROFILE this is null, and the
        // field reads below throw NullPointerException.
        mProfile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        // The game changes this profile in place, so leaving the screen hands back its latest state.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_PROFILE, mProfile));
        PetGameView.State state = new PetGameView.State();
        state.coins = mProfile.coins;
        state.age = mProfile.age;
        state.hygiene = mProfile.hygiene;
        state.hunger = mProfile.hunger;
        state.sleeping = mProfile.sleeping;
        state.sounds = mProfile.sounds;
        // The item order in caps, clothes and bestScores is the index contract with
        // onStateChanged: caps 1 to 4 sit at indexes 0 to 3, t-shirt, dress, bermuda and skirt at
        // 0 to 3, and mini games 1 to 3 at 0 to 2.
        state.caps = new boolean[] {mProfile.cap1Buy, mProfile.cap2Buy, mProfile.cap3Buy, mProfile.cap4Buy};
        state.clothes = new boolean[] {mProfile.tShirtBuy, mProfile.dressBuy, mProfile.bermudaBuy, mProfile.skirtBuy};
        state.bestScores = new int[] {mProfile.miniGame1BestScore, mProfile.miniGame2BestScore, mProfile.miniGame3BestScore};
        state.hasAlreadyPlayed = mProfile.hasAlreadyPlayed;
        // The view receives the state and a method reference to onStateChanged, and from this
        // point reports its state through that callback.
        setContentView(new PetGameView(this, state, this::onStateChanged));
    }

    /**
     * Reads the arrays at the same indexes onCreate filled; arrays shorter than four, four and
     * three items would throw ArrayIndexOutOfBoundsException.
     */
    private void onStateChanged(PetGameView.State state) {
        mProfile.coins = state.coins;
        mProfile.age = state.age;
        mProfile.hygiene = state.hygiene;
        mProfile.hunger = state.hunger;
        mProfile.sleeping = state.sleeping;
        mProfile.sounds = state.sounds;
        mProfile.cap1Buy = state.caps[0];
        mProfile.cap2Buy = state.caps[1];
        mProfile.cap3Buy = state.caps[2];
        mProfile.cap4Buy = state.caps[3];
        mProfile.tShirtBuy = state.clothes[0];
        mProfile.dressBuy = state.clothes[1];
        mProfile.bermudaBuy = state.clothes[2];
        mProfile.skirtBuy = state.clothes[3];
        mProfile.miniGame1BestScore = state.bestScores[0];
        mProfile.miniGame2BestScore = state.bestScores[1];
        mProfile.miniGame3BestScore = state.bestScores[2];
        mProfile.hasAlreadyPlayed = state.hasAlreadyPlayed;
        // Only marks the change; the write is left to onPause.
        mChanged = true;
    }

    /**
     * Saved once a pause rather than on every change, so no save overtakes a later one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared before the save is started, so a change that comes while that save
        // runs is flagged again and saved at the next pause.
        if (mChanged) {
            mChanged = false;
            mPresenter.save(mProfile);
        }
    }
}
