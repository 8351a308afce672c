/*
 * Supplies ListProfiles instances to the Dagger graph. Every get asks the three providers for a
 * repository, an executor and a post-execution thread, builds a new ListProfiles from them, and
 * then applies the members injector to it. Injection of members therefore always follows
 * construction.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListProfiles_Factory implements Factory<ListProfiles> {
	private final MembersInjector<ListProfiles> listProfilesMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public ListProfiles_Factory(
			MembersInjector<ListProfiles> listProfilesMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.listProfilesMembersInjector = listProfilesMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public ListProfiles get() {
		// No instance is reused between calls. Each request returns a separately built
		// ListProfiles.
		return MembersInjectors.injectMembers(listProfilesMembersInjector, new ListProfiles(
				profileRepositoryProvider.get(),
				threadExecutorProvider.get(),
				postExecutionThreadProvider.get()
		));
	}

	/**
	 * Static creation method taking the constructor's four arguments and forwarding them without
	 * change.
	 */
	public static Factory<ListProfiles> create(
			MembersInjector<ListProfiles> listProfilesMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new ListProfiles_Factory(
				listProfilesMembersInjector,
				profileRepositoryProvider,
				threadExecutorProvider,
				postExecutionThreadProvider);
	}
}
