/*
 * Screen showing an egg that cracks on the fourth tap; three seconds later it opens the game
 * screen and closes itself. The calling intent carries an adapter position and a profile, which
 * are read only when the delayed step runs and are then passed on unchanged. Injection in onCreate
 * supplies the navigator used for that step, and binding connects the egg's clicks to the tap
 * counter.
 */
package com.nornetec.presentation.deenogame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.profile.ProfileModel;

public class NornetecGameEggActivity extends BaseActivity {


    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";

    @BindView(R.id.description)
    protected TextView mDescription;
    @BindView(R.id.egg)
    protected ImageView mEgg;

    private Context mContext;
    /**
     * The count only rises; the fourth tap opens the game.
     */
    private short mEggClickCount;
    /**
     * Built in onCreate from the application component and this activity's module, and kept after
     * it injects this activity.
     */
    private UserComponent userComponent;

    public NornetecGameEggActivity() {
        mContext = this;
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
    /**
     * The two extras written here are the ones the delayed step reads back; -1 stands in when the
     * position is missing.
     */
    public static Intent getCallingIntent(Context context, int adapterPosition, ProfileModel profileModel){
        Intent intent = new Intent(context, NornetecGameEggActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, adapterPosition);
        intent.putExtra(EXTRA_PROFILE, profileModel);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nornetec_game_egg);
        this.initializeInjector();

        // Bind using ButterKnife
        ButterKnife.bind(this);

    }
    @OnClick(R.id.egg)
    protected void onEggClicked(){
        mEggClickCount++;
        // Only the fourth tap passes this check, so the game is opened once.
        if(mEggClickCount == 4){
            mDescription.setText(R.string.nornetec_game_egg_description_cracked);
            mEgg.setImageResource(R.drawable.save_nornetec_egg_broken);
            // Keeps the cracked image on screen for 3000 ms before leaving. The runnable is posted
            // through the egg view, so it runs on the main thread.
            mEgg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int adapterPosition = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
                    ProfileModel profileModel = getIntent().getParcelableExtra(EXTRA_PROFILE);
                    // The extras are forwarded unchanged. The game's result is forwarded to
                    // this screen's caller, so the request code given here is not used.
                    navigator.navigateToNornetecGame(NornetecGameEggActivity.this, adapterPosition,profileModel, Navigator.EDIT_PROFILE_RESULT);
                    // Finishing removes the egg screen from the back stack, so going back from the
                    // game does not return here.
                    finish();
                }
            }, 3000);

        }
    }
}
