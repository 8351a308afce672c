package com.nornetec.presentation.internal.di.modules;

import android.app.Activity;

import com.nornetec.presentation.internal.di.PerActivity;
import com.github.javiersantos.appupdater.AppUpdaterUtils;

import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@dagger.Module
public class ActivityModule {

    /**
     * The activity this module exposes; it is held for as long as the module and any component
     * built from it.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @PerActivity
    Activity activity() {
        return this.mActivity;
    }

    /**
     * Provides AppUpdaterUtils using the provided Activity as a listener.
     */
    @Provides
    AppUpdaterUtils provideAppUpdaterUtils() {
        // The cast throws ClassCastException unless the activity implements
        // AppUpdaterUtils.UpdateListener.
        return new AppUpdaterUtils(mActivity)
            .withListener((AppUpdaterUtils.UpdateListener) mActivity);
    }
}
