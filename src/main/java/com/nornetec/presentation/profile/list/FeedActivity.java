package com.nornetec.presentation.profile.list;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

/**
 * Profile feed; the screen itself is still to be written.
 */
public class FeedActivity extends BaseActivity {

    public static final String EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID";
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";

    @Inject FeedPresenter mPresenter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedActivity.class);
    }

    public static Intent getCallingIntent(Context context, String profileId) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    public static Intent getCallingIntent(Context context, int position, ProfileModel profile) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, position);
        intent.putExtra(ProfileModel.EXTRA_PROFILE, profile);
        return intent;
    }
}
