/*
 * Defines the application-wide injector built from the application module; its provision methods
 * are all that dependent components such as the activity component can read, so a type not listed
 * here is not visible to them.
 */
package com.nornetec.presentation.internal.di.components;

import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.toothbrush.ToothbrushRepository;
import com.nornetec.domain.user.UserRepository;
import com.nornetec.presentation.internal.di.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from the module are created once per instance of this component.
 */
@Singleton
@Component(modules = { ApplicationModule.class })
public interface ApplicationComponent  {
    // Each method exposes one binding by its type; making another type reachable from a dependent
    // graph requires adding a method here.
    Context context();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
    UserRepository userRepository();
    ProfileRepository profileRepository();
    BrushRepository brushRepository();
    ToothbrushRepository toothbrushRepository();
    ApiClient apiClient();
    RemoteSynchronizer remoteSynchronizer();
    DatabaseHelper databaseHelper();
}
