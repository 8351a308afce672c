/*
 * Shows the settings list. onCreate injects the activity, sets up the toolbar, attaches the
 * adapter with its click handler, then hands itself to the presenter and asks for the list. The
 * presenter's list arrives in onList as string resource IDs. A tapped ID picks the action: the
 * privacy notice, the user terms, or a feedback email.
 */
package com.nornetec.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nornetec.data.DatabaseHelper;
import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the settings items; each opens what it names.
 */
public class SettingsActivity extends BaseActivity implements SettingsView {

    @Inject DatabaseHelper databaseHelper;
    @Inject SettingsPresenter mPresenter;

    private final SettingsAdapter mAdapter = new SettingsAdapter();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Injection runs after setContentView and before the presenter is used below; mPresenter
        // and databaseHelper stay null until it returns.
        DaggerUserComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar returns the toolbar that setSupportActionBar registered on the line
        // above.
        getSupportActionBar().setTitle(R.string.settings_title);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The handler looks the item up by position at click time, so it sees whatever setNewData
        // supplied last.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(mAdapter.getItem(position)));

        // The view has to be set before list(), because the result is delivered to it.
        mPresenter.setView(this);
        mPresenter.list();
    }

    @Override
    public void onList(List<Integer> list) {
        mAdapter.setNewData(list);
    }

    /**
     * Items are string resource IDs compared against three known ones; any other ID does nothing.
     */
    private void onItemClick(int item) {
        if (item == R.string.privacy_notice) {
            navigator.navigateToPrivacyPolicy(this);
        } else if (item == R.string.user_terms) {
            navigator.navigateToUserTerms(this);
        } else if (item == R.string.give_feedback) {
            // ACTION_SENDTO with a mailto URI opens a mail app with the feedback address from
            // resources as the recipient.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email))));
        }
    }
}
