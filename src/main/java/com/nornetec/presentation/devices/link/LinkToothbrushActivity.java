/*
 * Shows the toothbrush passed in and one radio button for each profile the presenter lists. Every
 * action goes to the presenter: picking a profile links it, and the unlink button unlinks. When
 * the presenter reports a change through onLinkProfileChanged, the list is fetched again, so the
 * checked state follows the latest data.
 */
package com.nornetec.presentation.devices.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.profile.ProfileModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Links a toothbrush to the profile the user picks, or unlinks it; the profile holding it is
 * shown checked. Without profiles it goes on to create one for the toothbrush.
 */
public class LinkToothbrushActivity extends BaseActivity implements LinkToothbrushView {

    public static final String EXTRA_TOOTHBRUSH = "EXTRA_TOOTHBRUSH";
    /**
     * Holds a resolved colour int, not a resource id; a missing extra gives 0, which is a fully
     * transparent background.
     */
    public static final String EXTRA_BACKGROUND_COLOR = "EXTRA_BACKGROUND_COLOR";

    @Inject LinkToothbrushPresenter mPresenter;

    private ToothbrushModel mToothbrush;
    /**
     * Container of the profile radio buttons; onList rebuilds its children on every call.
     */
    private ViewGroup mProfiles;

    public static Intent getCallingIntent(Context context, ToothbrushModel toothbrush, int backgroundColor) {
        Intent intent = new Intent(context, LinkToothbrushActivity.class);
        intent.putExtra(EXTRA_TOOTHBRUSH, toothbrush);
        intent.putExtra(EXTRA_BACKGROUND_COLOR, backgroundColor);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_toothbrush);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar() returns the toolbar only after setSupportActionBar has run, so
        // these two lines must stay in this order.
        getSupportActionBar().setTitle(R.string.link_toothbrush);

        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        // Assumes the extra from getCallingIntent; without it, the register number read below
        // throws NullPointerException.
        mToothbrush = getIntent().getParcelableExtra(EXTRA_TOOTHBRUSH);
        final TextView registerNumber = findViewById(R.id.register_number);
        registerNumber.setText(mToothbrush.registerNumber);
        registerNumber.setBackgroundColor(getIntent().getIntExtra(EXTRA_BACKGROUND_COLOR, 0));
        mProfiles = findViewById(R.id.profiles);
        findViewById(R.id.create_profile).setOnClickListener(v -> displayCreateProfileUi());
        findViewById(R.id.unlink).setOnClickListener(v -> mPresenter.unlinkProfile(mToothbrush));

        // The view is handed to the presenter before list() so that the presenter has somewhere to
        // deliver onList.
        mPresenter.setView(this);
        mPresenter.list();
    }

    @Override public void onList(List<ProfileModel> profiles) {
        // Clearing first keeps a refresh from adding a second set of buttons.
        mProfiles.removeAllViews();
        for (ProfileModel profile : profiles) {
            final RadioButton button = new RadioButton(this);
            button.setText(profile.name);
            // equals is called on this toothbrush's number, so a profile whose number is null is
            // simply unchecked, and only profiles holding this number are checked.
            button.setChecked(mToothbrush.registerNumber.equals(profile.toothbrushRegisterNumber));
            // The lambda captures this iteration's profile, so each button links its own profile.
            button.setOnClickListener(v -> mPresenter.linkToothbrushToProfile(profile, mToothbrush));
            mProfiles.addView(button);
        }
    }

    @Override public void displayCreateProfileUi() {
        // finish() takes this screen off the back stack, so going back from profile creation skips
        // it.
        navigator.navigateToCreateProfile(this, mToothbrush);
        finish();
    }

    @Override public void onLinkProfileChanged() {
        // Fetches the list again instead of patching the buttons, so the checked state matches
        // what the presenter lists after the change.
        mPresenter.list();
    }

    /**
     * messageId is a string resource id; the OK button with a null listener just dismisses the
     * dialog.
     */
    @Override public void onError(int messageId) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
