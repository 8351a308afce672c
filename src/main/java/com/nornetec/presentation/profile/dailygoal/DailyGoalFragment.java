/*
 * Hosts the daily goal step of profile creation. It reads the ProfileModel passed in its arguments
 * and lets the user toggle the morning, noon, evening and night periods. It then hands the profile
 * to DailyGoalPresenter to save, from either the done button or the Save menu item. The presenter
 * reports back through DailyGoalView, and on success the fragment passes the saved profile on to
 * the host listener. Dependencies are injected in onCreate, views are bound in onCreateView, and
 * the presenter receives its view in onViewCreated, so UI-driven presenter calls rely on that
 * order.
 */
package com.nornetec.presentation.profile.dailygoal;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

public class DailyGoalFragment extends BaseFragment implements DailyGoalView {

    private static final String EXTRA_PROFILE = "EXTRA_PROFILE";

    @BindView(R.id.description) protected TextView description;

    @VisibleForTesting @Inject public DailyGoalPresenter mPresenter;

    private ProgressDialog mProgressDialog;
    private DailyGoalListener mListener;

    private ProfileModel mProfile;

    /**
     * Stores the profile as a parcelable argument so it comes back with the fragment; onCreate
     * reads it under the same key.
     */
    public static DailyGoalFragment newInstance(ProfileModel profile) {
        DailyGoalFragment fragment = new DailyGoalFragment();

        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_PROFILE, profile);
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener is set only when the host context implements DailyGoalListener; otherwise it
        // stays null.
        if (context instanceof DailyGoalListener) {
            mListener = (DailyGoalListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        getComponent(UserComponent.class).inject(this);
        mProfile = getArguments().getParcelable(EXTRA_PROFILE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_goal, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Fills the description with the profile name and a possessive chosen by gender: 0 selects
        // R.string.his, and any other value selects R.string.her.
        description.setText(getString(R.string.daily_goal_description, mProfile.name,
                getString(mProfile.gender == 0 ? R.string.his : R.string.her)));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu.FIRST is the id that onOptionsItemSelected matches to trigger a save.
        MenuItem menuItemSave = menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.save);
        menuItemSave.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case Menu.FIRST:
                mPresenter.saveProfile(mProfile);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @OnClick (R.id.mornig_image_view)
    protected void onMorningClicked(View view) {
        // Flips the view's selected state and copies the new state into the profile, so the flags
        // the presenter checks follow what the user sees.
        view.setSelected(!view.isSelected());
        mProfile.morning = view.isSelected();
    }

    @OnClick (R.id.noon_image_view)
    protected void onNoonClicked(View view) {
        view.setSelected(!view.isSelected());
        mProfile.noon = view.isSelected();
    }

    @OnClick (R.id.evening_image_view)
    protected void onEveningClicked(View view) {
        view.setSelected(!view.isSelected());
        mProfile.evening = view.isSelected();
    }

    @OnClick (R.id.nigth_image_view)
    protected void onNightClicked(View view) {
        view.setSelected(!view.isSelected());
        mProfile.night = view.isSelected();
    }

    @OnClick (R.id.done)
    public void createProfile() {
        mPresenter.saveProfile(mProfile);
    }

    @Override
    public void showGenericError(@StringRes int messageId) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.warning)
                .setMessage(messageId)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onDailyGoalComplete(ProfileModel profile) {
        mListener.onDailyGoalComplete(profile);
    }

    @Override
    public void displayProgress() {
        // The dialog is indeterminate and is kept in mProgressDialog so that hideProgress can
        // dismiss it.
        mProgressDialog = ProgressDialog.show(getContext(), getString(R.string.app_name),
                getString(R.string.loading_user), true);
    }

    @Override
    public void hideProgress() {
        // Covers a hideProgress call made before displayProgress has ever run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Implemented by the hosting context to receive the profile once saving succeeds.
     */
    public interface DailyGoalListener {

        void onDailyGoalComplete(ProfileModel profile);
    }
}
