/*
 * History screen with a toolbar, titled with the history string and showing an up button, plus a
 * help button that opens the egg screen and closes this one. The adapter position and profile from
 * the calling intent are forwarded unchanged to the egg screen, which later passes them on to the
 * game.
 */
package com.nornetec.presentation.deenogame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.profile.ProfileModel;

public class NornetecGameHistoryActivity extends BaseActivity {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    private UserComponent userComponent;

    /**
     * The two extras use the same key strings as the egg screen's extras.
     */
    public static Intent getCallingIntent(Context context, int adapterPosition, ProfileModel profileModel){
        Intent intent = new Intent(context, NornetecGameHistoryActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, adapterPosition);
        intent.putExtra(EXTRA_PROFILE, profileModel);
        return intent;
    }

    /**
     * Initializes the Dependency Injection module
     */
    private void initializeInjector(){
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.userComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nornetec_game_history);

        // Bind using ButterKnife
        ButterKnife.bind(this);

        this.initializeInjector();
        // Needs mToolbar, which the ButterKnife binding above has already filled.
        // getSupportActionBar returns the toolbar's action bar only after this call, so the order
        // of these lines matters.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.nornetec_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @OnClick(R.id.help_nornetec)
    protected void openNornetecGameScreen(){
        // An exception from reading the extras or from navigating is logged under the tag ERROR,
        // and finish is skipped, so this screen stays open.
        try {
            int adapterPosition = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
            ProfileModel profileModel = getIntent().getParcelableExtra(EXTRA_PROFILE);
            navigator.navigateToNornetecGameEgg(this, adapterPosition, profileModel, Navigator.EDIT_PROFILE_RESULT);
            // Finishing right after the egg screen starts means that going back from it skips this
            // screen.
            finish();
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }
    }
}
