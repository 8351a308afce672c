package com.nornetec.presentation.deenogame;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

/**
 * The game screen for one profile; the screen itself is still to be written.
 */
public class GameActivity extends BaseActivity {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";

    @Inject GamePresenter mPresenter;

    public static Intent getCallingIntent(Context context, int adapterPosition, ProfileModel profileModel) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, adapterPosition);
        intent.putExtra(EXTRA_PROFILE, profileModel);
        return intent;
    }
}
