/*
 * Supplies DeleteProfile instances to the Dagger graph. On every get it reads the repository,
 * executor and post-execution thread from their providers and builds a fresh DeleteProfile from
 * them. It then runs the members injector on that object, so member injection follows construction
 * and never precedes it.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteProfile_Factory implements Factory<DeleteProfile> {
	private final MembersInjector<DeleteProfile> deleteProfileMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public DeleteProfile_Factory(
			MembersInjector<DeleteProfile> deleteProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.deleteProfileMembersInjector = deleteProfileMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public DeleteProfile get() {
		// Each call produces a new DeleteProfile. Whether the three collaborators are shared
		// depends only on how their providers are scoped.
		return MembersInjectors.injectMembers(deleteProfileMembersInjector, new DeleteProfile(
				profileRepositoryProvider.get(),
				threadExecutorProvider.get(),
				postExecutionThreadProvider.get()
		));
	}

	/**
	 * Static builder taking the same four inputs as the constructor and doing nothing beyond
	 * calling it.
	 */
	public static Factory<DeleteProfile> create(
			MembersInjector<DeleteProfile> deleteProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new DeleteProfile_Factory(
				deleteProfileMembersInjector,
				profileRepositoryProvider,
				threadExecutorProvider,
				postExecutionThreadProvider);
	}
}
