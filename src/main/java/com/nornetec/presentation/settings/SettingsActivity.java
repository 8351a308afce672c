package com.nornetec.presentation.settings;

import android.content.Context;
import android.content.Intent;

import com.nornetec.data.DatabaseHelper;
import com.nornetec.presentation.BaseActivity;

import javax.inject.Inject;

/**
 * Settings screen; the screen itself is still to be written.
 */
public class SettingsActivity extends BaseActivity {

    @Inject DatabaseHelper databaseHelper;
    @Inject SettingsPresenter mPresenter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }
}
