/*
 * Builds ProfileSynchronizer objects for Dagger. Each get() pulls the thread executor,
 * post-execution thread and repository from their providers, calls the constructor with them, then
 * runs the members injector on the new object before returning it. The static create method only
 * wraps its four arguments in a new factory; nothing is built until get() is called, and each call
 * yields a new use case.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileSynchronizer_Factory implements Factory<ProfileSynchronizer> {
    /**
     * Applied after construction, so any field or method injection on ProfileSynchronizer runs
     * once the constructor has finished.
     */
    private final MembersInjector<ProfileSynchronizer> profileSynchronizerMembersInjector;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileSynchronizer_Factory(
            MembersInjector<ProfileSynchronizer> profileSynchronizerMembersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.profileSynchronizerMembersInjector = profileSynchronizerMembersInjector;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public ProfileSynchronizer get() {
        // The providers are read in the constructor's order (executor, post-execution thread,
        // repository); whether they hand back shared or fresh dependencies depends on how they are
        // bound.
        return MembersInjectors.injectMembers(profileSynchronizerMembersInjector,
                new ProfileSynchronizer(threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(), profileRepositoryProvider.get()));
    }

    public static Factory<ProfileSynchronizer> create(
            MembersInjector<ProfileSynchronizer> profileSynchronizerMembersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileSynchronizer_Factory(profileSynchronizerMembersInjector,
                threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider);
    }
}
