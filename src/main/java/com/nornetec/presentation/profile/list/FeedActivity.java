/*
 * Builds its user component in onCreate, injects the presenter, registers itself as the view and
 * asks for the list. Every list result arrives in onList, which fills the adapter. The same list
 * call is repeated from onNewIntent and onActivityResult, and onList reads the current intent each
 * time to decide whether to scroll.
 */
package com.nornetec.presentation.profile.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.commons.GridSpacingItemDecoration;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.profile.ProfileModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's profiles as a grid of avatars and names. A profile opens its details and the
 * add button the profile creation; the list is read again when either returns, and when the
 * details screen comes back here with the position and profile it showed.
 */
public class FeedActivity extends BaseActivity implements FeedView, FeedAdapter.OnProfileClickListener {

    public static final String EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID";
    /**
     * This key is private: only the position intent below writes it, and only onList reads it.
     */
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";
    /**
     * Two columns, used by both the grid layout and its spacing decoration so the two agree.
     */
    private static final int SPAN_COUNT = 2;

    @Inject FeedPresenter mPresenter;

    private RecyclerView mRecyclerView;
    private FeedAdapter mAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedActivity.class);
    }

    /**
     * Carries a profile id under EXTRA_PROFILE_ID but no position extra, so a feed opened this way
     * does not scroll.
     */
    public static Intent getCallingIntent(Context context, String profileId) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    /**
     * Brings back the feed below the calling screen, which gets the intent in onNewIntent.
     */
    public static Intent getCallingIntent(Context context, int position, ProfileModel profile) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, position);
        intent.putExtra(ProfileModel.EXTRA_PROFILE, profile);
        // CLEAR_TOP removes the activities above an existing feed and SINGLE_TOP keeps that
        // instance, so the feed receives onNewIntent instead of being created anew.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.feed_title);

        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        mAdapter = new FeedAdapter(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), true));
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.add_profile).setOnClickListener(v -> navigator.navigateToCreateProfile(this));

        // The view is set before list so the presenter has somewhere to deliver onList or onError.
        mPresenter.setView(this);
        mPresenter.list();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because onList reads getIntent; without it, the position in the new
        // intent would be ignored and the old one used.
        setIntent(intent);
        mPresenter.list();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result, a profile may have been added, changed or deleted meanwhile.
        if (requestCode == Navigator.ADD_PROFILE_RESULT || requestCode == Navigator.EDIT_PROFILE_RESULT) {
            mPresenter.list();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feed, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.settings:
                navigator.navigateToSettings(this);
                return true;
            case R.id.toothbrushes:
                navigator.navigateToManageToothbrushes(this);
                return true;
        }
        // Items other than settings and toothbrushes go to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onProfileClicked(int position, ProfileModel profile) {
        // The request code passed here is one that onActivityResult checks, so the list is read
        // again when the details screen returns.
        navigator.navigateToProfileDetails(this, position, profile, Navigator.EDIT_PROFILE_RESULT);
    }

    @Override public void onList(List<ProfileModel> profiles) {
        mAdapter.setProfiles(profiles);

        // The position is -1 when the intent has none. With five profiles, position 3 scrolls
        // there, while -1 or 7 leaves the grid where it is. The extra stays in the intent, so
        // every later list scrolls to it again until setIntent replaces the intent.
        int position = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
        if (position >= 0 && position < profiles.size()) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    @Override public void onError(int stringRes) {
        // The error is shown as a titled warning with only an OK button, whose null listener just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(stringRes)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
