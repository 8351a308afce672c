/*
 * Supplies application-lifetime objects: the NornetecApplication as Context, a DatabaseHelper
 * built on that context, and a new ApiClient. It also binds the thread and repository interfaces
 * to their concrete classes by returning each argument unchanged. Every method is @Singleton, so
 * the component caches the first result; the module itself keeps only the application.
 */
package com.nornetec.presentation.internal.di.modules;

import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.data.brush.BrushRepositoryImpl;
import com.nornetec.data.executor.JobExecutor;
import com.nornetec.data.profile.ProfileRepositoryImpl;
import com.nornetec.data.toothbrush.ToothbrushRepositoryImpl;
import com.nornetec.data.user.UserRepositoryImpl;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.toothbrush.ToothbrushRepository;
import com.nornetec.domain.user.UserRepository;
import com.nornetec.presentation.NornetecApplication;
import com.nornetec.presentation.UIThread;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@dagger.Module
public class ApplicationModule {
    /**
     * Set in the constructor and returned as the Context, so anything that asks for a Context gets
     * the application rather than an activity.
     */
    private final NornetecApplication mApplication;

    public ApplicationModule(NornetecApplication application) {
        this.mApplication = application;
    }

    @Provides @Singleton
    public Context provideApplicationContext() { return this.mApplication; }

    /**
     * The context comes from provideApplicationContext, so the helper is tied to the application
     * object.
     */
    @Provides @Singleton
    public DatabaseHelper provideDatabaseHelper(Context applicationContext) {
        return new DatabaseHelper(applicationContext);
    }

    @Provides @Singleton
    public ApiClient provideApiClient() {
        return new ApiClient();
    }

    /**
     * Returns its argument as is, so a request for ThreadExecutor yields the JobExecutor object
     * the graph built. The thread and repository methods below work the same way.
     */
    @Provides @Singleton
    public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) { return jobExecutor; }

    @Provides @Singleton
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) { return uiThread; }

    @Provides @Singleton
    public UserRepository provideUserRepository(UserRepositoryImpl userRepository) {
        return userRepository;
    }

    @Provides @Singleton
    public BrushRepository provideBrushRepository(BrushRepositoryImpl brushRepository) {
        return brushRepository;
    }

    @Provides @Singleton
    public ProfileRepository provideProfileRepository(ProfileRepositoryImpl profileRepository) {
        return profileRepository;
    }

    @Provides @Singleton
    public ToothbrushRepository provideToothbrushRepository(ToothbrushRepositoryImpl toothbrushRepository) {
        return toothbrushRepository;
    }
}
