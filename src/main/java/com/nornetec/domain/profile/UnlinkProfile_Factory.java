/*
 * Builds UnlinkProfile objects for Dagger. Each get() reads the repository, thread executor and
 * post-execution thread from their providers, calls the constructor, then runs the members
 * injector on the new instance before returning it. create only stores its four arguments in a new
 * factory, and every get() call returns a new use case.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnlinkProfile_Factory implements Factory<UnlinkProfile> {
    private final MembersInjector<UnlinkProfile> unlinkProfileMembersInjector;
    /**
     * Unlike ProfileSynchronizer_Factory, the repository provider comes first here, matching
     * UnlinkProfile's constructor order.
     */
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UnlinkProfile_Factory(MembersInjector<UnlinkProfile> unlinkProfileMembersInjector,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.unlinkProfileMembersInjector = unlinkProfileMembersInjector;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public UnlinkProfile get() {
        // The order of the provider reads must follow the constructor: repository, then executor,
        // then post-execution thread.
        return MembersInjectors.injectMembers(unlinkProfileMembersInjector,
                new UnlinkProfile(profileRepositoryProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()));
    }

    public static Factory<UnlinkProfile> create(
            MembersInjector<UnlinkProfile> unlinkProfileMembersInjector,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UnlinkProfile_Factory(unlinkProfileMembersInjector, profileRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    }
}
