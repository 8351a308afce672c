/*
 * Creates the application-wide Dagger component from an ApplicationModule bound to this
 * Application. Activities reach the component through getApplicationComponent and build their own
 * components on top of it.
 */
package com.nornetec.presentation;

import android.app.Application;

import com.nornetec.presentation.internal.di.components.ApplicationComponent;
import com.nornetec.presentation.internal.di.components.DaggerApplicationComponent;
import com.nornetec.presentation.internal.di.modules.ApplicationModule;

/**
 * Builds the application graph once and keeps the running instance reachable for code without a
 * context.
 */
public class NornetecApplication extends Application {
    public static NornetecApplication instance;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both instance and the component stay null until Application.onCreate runs, which Android
        // does before it creates any activity.
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
