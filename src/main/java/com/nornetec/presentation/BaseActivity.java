package com.nornetec.presentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.nornetec.presentation.internal.di.components.ApplicationComponent;
import com.nornetec.presentation.internal.di.modules.ActivityModule;

import javax.inject.Inject;

/**
 * Base for every activity. The navigator is set by whichever Dagger component the subclass
 * injects itself with, so it is null until that inject call has run.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject protected Navigator navigator;

    /**
     * Adds a {@link Fragment} to this activity's layout.
     *
     * @param containerViewId The container view to where add the fragment.
     * @param fragment The fragment to be added.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment)
                .commit();
    }

    /**
     * The manifest names no parent activities, so the up arrow goes back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Get the Main Application component for dependency injection.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((NornetecApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }
}
