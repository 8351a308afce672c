/*
 * Shows one profile's brushing details (avatar, name, last sync time, the four daily goals, a
 * dental-health bar and a chart of recent brushing values) and lets the user start a toothbrush
 * sync. onCreate reads the ProfileModel from the intent, draws it with setupProfile and asks the
 * injected ProfileDetailsPresenter for a summary. The presenter answers through the
 * ProfileDetailsView methods at the end of the class. The sync button opens a progress dialog held
 * in mProgress, which later callbacks update or dismiss. The edit, game and history screens are
 * opened with request code EDIT_PROFILE_RESULT, and their result replaces the profile stored in
 * the intent.
 */
package com.nornetec.presentation.profile.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.domain.profile.ProfileSummary;
import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.commons.SyncCoinsView;
import com.nornetec.presentation.commons.SyncNoCoinsView;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.profile.ProfileModel;
import com.nornetec.presentation.profile.edit.EditProfileActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ProfileDetailsActivity extends BaseActivity implements ProfileDetailsView {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    private static final String TAG = ProfileDetailsActivity.class.getSimpleName();
    /**
     * Adapter position of the profile in the calling list. It is read back with -1 as the default
     * and passed on to every screen this one opens, including the feed on back.
     */
    private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";
    /**
     * Profile read in onCreate and used for ids, syncing and the menu choice.
     * onActivityResult replaces it, the intent extra and the views.
     */
    private ProfileModel mProfile;

    /**
     * Both extras are needed: onCreate dereferences the profile at once, and every navigation
     * reuses the position.
     */
    public static Intent getCallingIntent(Context context, int position, ProfileModel profile) {
        Intent intent = new Intent(context, ProfileDetailsActivity.class);
        intent.putExtra(EXTRA_ADAPTER_POSITION, position);
        intent.putExtra(EXTRA_PROFILE, profile);
        return intent;
    }

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.avatar)
    protected ImageView mAvatar;

    @BindView(R.id.name)
    protected TextView mName;

    @BindView(R.id.last_sync)
    protected TextView mLastSync;

    @BindView(R.id.chart)
    protected LineChart mChart;

    @BindView(R.id.goals)
    protected ImageView mGoals;

    @BindView(R.id.percentage_label)
    protected TextView mDentalHealth;

    @BindView(R.id.percentage_bar)
    protected ImageView mDentalHealthBar;

    @BindView(R.id.no_data_message)
    protected View mNoDataMessage;

    @BindView(R.id.content)
    protected ViewGroup mContent;

    /**
     * Set by initializeInjector; it is public so tests can put in their own presenter.
     */
    @Inject @VisibleForTesting
    public ProfileDetailsPresenter mPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_details);

        // Binding must come after setContentView so that the bound ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        // Injection has to run before mPresenter is used a few lines below.
        initializeInjector();

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.brush_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The view is attached before loadSummary because the summary callback calls straight into
        // it.
        mPresenter.setView(this);

        // Without EXTRA_PROFILE this is null, and setupProfile and the id cast below then fail.
        mProfile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        setupProfile(mProfile);

        mPresenter.loadSummary((int) mProfile.id, mProfile.toothbrushRegisterNumber);
    }

    /**
     * Shows the empty-state message and hides every summary widget. displayData is the exact
     * inverse over the same ids, so a widget added to one must be added to the other.
     */
    private void displayNoData() {
        mNoDataMessage.setVisibility(View.VISIBLE);
        findViewById(R.id.today).setVisibility(View.GONE);
        findViewById(R.id.goals).setVisibility(View.GONE);
        findViewById(R.id.last_30_days).setVisibility(View.GONE);
        findViewById(R.id.dental_health).setVisibility(View.GONE);
        findViewById(R.id.percentage_bar).setVisibility(View.GONE);
        findViewById(R.id.percentage_label).setVisibility(View.GONE);
        findViewById(R.id.chart).setVisibility(View.GONE);
    }

    private void displayData() {
        mNoDataMessage.setVisibility(View.GONE);
        findViewById(R.id.today).setVisibility(View.VISIBLE);
        findViewById(R.id.goals).setVisibility(View.VISIBLE);
        findViewById(R.id.last_30_days).setVisibility(View.VISIBLE);
        findViewById(R.id.dental_health).setVisibility(View.VISIBLE);
        findViewById(R.id.percentage_bar).setVisibility(View.VISIBLE);
        findViewById(R.id.percentage_label).setVisibility(View.VISIBLE);
        findViewById(R.id.chart).setVisibility(View.VISIBLE);
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.nornetec_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The game entry opens the history screen for a profile that has not played yet, and the game
     * itself otherwise. Both use request code EDIT_PROFILE_RESULT so onActivityResult picks up a
     * changed profile.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.nornetec_game:

            if (!mProfile.hasAlreadyPlayed) {
                int position = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
                navigator.navigateToNornetecHistory(this, position, mProfile, Navigator.EDIT_PROFILE_RESULT);
            } else {
                int position = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
                navigator.navigateToNornetecGame(this, position, mProfile, Navigator.EDIT_PROFILE_RESULT);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not finish in the usual way. It opens the feed with the position and the profile
     * currently in the intent, which onActivityResult keeps up to date.
     */
    @Override public void onBackPressed() {
        int position = getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1);
        ProfileModel profile = getIntent().getParcelableExtra(EXTRA_PROFILE);

        navigator.navigateToFeed(this, position, profile);
    }

    /**
     * The avatar and its settings icon both open the editor. The profile comes from the intent
     * rather than mProfile, so a profile returned earlier is the one edited.
     */
    @OnClick({R.id.avatar, R.id.avatar_settings})
    protected void onEditClick() {
        ProfileModel profile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        navigator.navigateToProfileEdit(this, getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1), profile,
                Navigator.EDIT_PROFILE_RESULT);
    }

    /**
     * Sync progress dialog. It stays set after dismissal, and showGenericError,
     * onDeviceSynchronized and setProgressText all skip it while no sync has been started.
     */
    private AlertDialog mProgress;

    @OnClick(R.id.sync_button)
    protected void onSyncClick() {
        Log.d(TAG, "onSyncClick");

        // A sync needs the brush's register number. Without one, only an informational dialog is
        // shown and the presenter is never called.
        if (mProfile.toothbrushRegisterNumber != null) {
            mProgress = new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.synchronizing)
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        onCancelSynchronization();
                    }).show();
            Log.d(TAG, "mPresenter.saveBrushes");
            mPresenter.saveBrushes((int) mProfile.id, mProfile.toothbrushRegisterNumber);

        } else {

            new android.support.v7.app.AlertDialog.Builder(this).setTitle("Toothbrush")
                    .setMessage("Please, pair a Toothbrush first.").setCancelable(true)
                    .setPositiveButton(android.R.string.ok, null).create().show();
        }

    }

    /**
     * Handles results from the editor, game and history screens, which all share request code
     * EDIT_PROFILE_RESULT. With RESULT_OK, data is dereferenced without a null check.
     */
    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Navigator.EDIT_PROFILE_RESULT && resultCode == RESULT_OK) {
            ProfileModel profile = data.getParcelableExtra(EditProfileActivity.RESULT_PROFILE);
            // Storing the result in the intent makes later calls to onBackPressed and onEditClick
            // use it.
            getIntent().putExtra(EXTRA_PROFILE, profile);

            // A successful result without RESULT_PROFILE sends the user back to the feed;
            // otherwise the views are redrawn from it.
            if (profile == null) {
                onBackPressed();
            } else {
                setupProfile(mProfile = profile);
            }

        }
    }

    private void setupProfile(ProfileModel profile) {
        mAvatar.setImageURI(Uri.fromFile(profile.avatarFile));
        mName.setText(profile.name);
        mDentalHealth
                .setText(getResources().getString(R.string.integer_percent, profile.dentalHealth));

        // Posted so the bar has been laid out and getWidth returns its real size. The right margin
        // hides the part beyond the health percentage: width 400, dentalHealth 75 and end margin
        // 16 give 400 × 0.25 + 16 = 116.
        mDentalHealthBar.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDentalHealthBar
                    .getLayoutParams();
            layoutParams.rightMargin =
                    (int) (mDentalHealthBar.getWidth() * (1f - (profile.dentalHealth / 100f)) + layoutParams
                            .getMarginEnd());
            mDentalHealthBar.setLayoutParams(layoutParams);
        });

        // A profile that has never synced shows the "never" string inside the same last-sync
        // template.
        if (profile.syncronizedAt != null) {

            mLastSync.setText(getResources().getString(R.string.last_sync, DateUtils.getRelativeTimeSpanString(
                    profile.syncronizedAt.getTime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)));
        } else {
            mLastSync.setText(getResources().getString(R.string.last_sync, getResources().getString(R.string.never)));
        }

        // Each goal is a layer of the goals drawable. Met goals are drawn fully opaque (255) and
        // the others are dimmed to alpha 60. The drawable must be a LayerDrawable holding all four
        // layer ids.
        LayerDrawable layer = (LayerDrawable) mGoals.getDrawable();
        layer.findDrawableByLayerId(R.id.goal_noon).setAlpha(profile.noon ? 255 : 60);
        layer.findDrawableByLayerId(R.id.goal_night).setAlpha(profile.night ? 255 : 60);
        layer.findDrawableByLayerId(R.id.goal_morning).setAlpha(profile.morning ? 255 : 60);
        layer.findDrawableByLayerId(R.id.goal_evening).setAlpha(profile.evening ? 255 : 60);
    }

    /**
     * Builds the user component from the application component and this activity's module, then
     * fills the navigator and mPresenter.
     */
    private void initializeInjector() {
        DaggerUserComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    // MVP view interface stuff.

    @Override public void showGenericError(@StringRes final int message) {
        // Runs on the UI thread so it can be called from any thread. It dismisses an open sync
        // dialog first so the error is not hidden behind it.
        runOnUiThread(() -> {

            if (mProgress != null) {
                mProgress.dismiss();
            }

            new android.support.v7.app.AlertDialog.Builder(this).setMessage(message).setTitle(R.string.app_name)
                    .setPositiveButton(android.R.string.ok, null).show();
        });
    }

    @Override public void onSummaryLoaded(final ProfileSummary profileSummary) {

        // A null summary or an empty entry list shows the empty state; otherwise the chart is
        // rebuilt from scratch.
        if (profileSummary != null && profileSummary.entries.size() > 0) {

            displayData();

            // Entries get x values 1, 2, 3… in list order, so list index i sits at x = i + 1. Each
            // entry keeps its date and value pair as data so the axis formatter can recover the
            // date.
            List<Entry> entries = new ArrayList<>(30);
            for (AbstractMap.SimpleEntry<Calendar, Short> entry : profileSummary.entries) {
                float x = entries.size() + 1;
                entries.add(new Entry(x, entry.getValue(), entry));
            }

            LineDataSet dataSet = new LineDataSet(entries, "Label");
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawValues(false);
            dataSet.setColor(ContextCompat.getColor(this, R.color.colorAccent2));

            YAxis yAxis = mChart.getAxisLeft();
            // The left axis is fixed at 0 to 4 in whole steps; the right axis is switched off
            // further down.
            yAxis.setAxisMaximum(4);
            yAxis.setAxisMinimum(0f);
            yAxis.setGranularity(1f);
            yAxis.setDrawGridLines(false);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(10);

            // Maps an axis value back to its entry at index value − 1. Values at or below 0, or
            // past the last entry, get an empty label. Labels read day/month with a two-digit
            // month because Calendar.MONTH counts from 0: 5 March becomes "5/03".
            xAxis.setValueFormatter((value, axis) -> {
                if (value <= 0 || entries.size() < value) {
                    return "";
                }

                @SuppressWarnings("unchecked") AbstractMap.SimpleEntry<Calendar, Short> data =
                        (AbstractMap.SimpleEntry<Calendar, Short>) entries.get((int) value - 1).getData();
                Calendar calendar = data.getKey();
                int month = calendar.get(Calendar.MONTH) + 1;
                return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month < 10 ? "0" + month : String.valueOf(month));
            });

            LineData lineData = new LineData(dataSet);
            mChart.getDescription().setEnabled(false);
            mChart.getLegend().setEnabled(false);
            mChart.setData(lineData);
            mChart.invalidate();
            // At least five x positions stay visible however far the chart is zoomed.
            mChart.setVisibleXRangeMinimum(5f);
            mChart.getAxisRight().setEnabled(false);
        } else {
            displayNoData();
        }
    }

    @Override public void onDeviceSynchronized(final int earnedCoins) {
        // On the UI thread: closes the progress dialog and reloads the summary so the chart
        // includes the new data. It then shows either a coins view or a no-coins view.
        runOnUiThread(() -> {

            if (mProgress != null) {
                mProgress.dismiss();
            }

            mPresenter.loadSummary((int) mProfile.id, mProfile.toothbrushRegisterNumber);

            // Both views use the sync_coins_view id, so this lookup stops a repeat sync from
            // stacking a second one.
            if (mContent.findViewById(R.id.sync_coins_view) == null) {
                if (earnedCoins > 0) {
                    SyncCoinsView v = new SyncCoinsView(this, mContent);
                    v.setMessage(mName.getText().toString(), earnedCoins);
                    v.setId(R.id.sync_coins_view);
                    mContent.addView(v);
                } else {
                    SyncNoCoinsView v = new SyncNoCoinsView(this, mContent);
                    v.setId(R.id.sync_coins_view);
                    mContent.addView(v);
                }
            }
        });
    }

    @Override protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    /**
     * Reached from the progress dialog's cancel button.
     */
    @Override public void onCancelSynchronization() {
        mPresenter.cancelSynchronization();
    }

    /**
     * Replaces the progress dialog's message; does nothing while no sync dialog exists.
     */
    @Override public void setProgressText(final int text) {
        if (mProgress != null) {
            mProgress.setMessage(getString(text));
        }
    }

    @Override public void setLastSyncText(final String text) {
        mLastSync.setText(text);
    }
}
