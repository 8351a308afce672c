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

    @Inject GamePresenter mPresenter;

    private ProfileModel mProfile;
    private boolean mChanged;

    public static Intent getCallingIntent(Context context, int adapterPosition, ProfileModel profileModel) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, adapterPosition);
        intent.putExtra(EXTRA_PROFILE, profileModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUserComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

        mProfile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        // The game changes this profile in place, so leaving the screen hands back its latest state.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_PROFILE, mProfile));
        PetGameView.State s = new PetGameView.State();
        s.coins = mProfile.coins;
        s.age = mProfile.age;
        s.hygiene = mProfile.hygiene;
        s.hunger = mProfile.hunger;
        s.sleeping = mProfile.sleeping;
        s.sounds = mProfile.sounds;
        s.caps = new boolean[] {mProfile.cap1Buy, mProfile.cap2Buy, mProfile.cap3Buy, mProfile.cap4Buy};
        s.clothes = new boolean[] {mProfile.tShirtBuy, mProfile.dressBuy, mProfile.bermudaBuy, mProfile.skirtBuy};
        s.bestScores = new int[] {mProfile.miniGame1BestScore, mProfile.miniGame2BestScore, mProfile.miniGame3BestScore};
        s.hasAlreadyPlayed = mProfile.hasAlreadyPlayed;
        setContentView(new PetGameView(this, s, this::onStateChanged));
    }

    private void onStateChanged(PetGameView.State s) {
        mProfile.coins = s.coins;
        mProfile.age = s.age;
        mProfile.hygiene = s.hygiene;
        mProfile.hunger = s.hunger;
        mProfile.sleeping = s.sleeping;
        mProfile.sounds = s.sounds;
        mProfile.cap1Buy = s.caps[0];
        mProfile.cap2Buy = s.caps[1];
        mProfile.cap3Buy = s.caps[2];
        mProfile.cap4Buy = s.caps[3];
        mProfile.tShirtBuy = s.clothes[0];
        mProfile.dressBuy = s.clothes[1];
        mProfile.bermudaBuy = s.clothes[2];
        mProfile.skirtBuy = s.clothes[3];
        mProfile.miniGame1BestScore = s.bestScores[0];
        mProfile.miniGame2BestScore = s.bestScores[1];
        mProfile.miniGame3BestScore = s.bestScores[2];
        mProfile.hasAlreadyPlayed = s.hasAlreadyPlayed;
        mChanged = true;
    }

    /**
     * Saved once a pause rather than on every change, so no save overtakes a later one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mChanged) {
            mChanged = false;
            mPresenter.save(mProfile);
        }
    }
}
