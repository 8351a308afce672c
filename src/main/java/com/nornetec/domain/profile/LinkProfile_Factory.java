/*
 * Supplies LinkProfile instances to the Dagger graph. Each get draws the repository, executor and
 * post-execution thread from their providers, builds a fresh LinkProfile, and passes it to the
 * members injector before returning it. Injected members are therefore set only after the
 * constructor has stored the repository.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkProfile_Factory implements Factory<LinkProfile> {
	private final MembersInjector<LinkProfile> linkProfileMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public LinkProfile_Factory(
			MembersInjector<LinkProfile> linkProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.linkProfileMembersInjector = linkProfileMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public LinkProfile get() {
		// A new LinkProfile is created on every call, so callers holding one do not share it with
		// later requests.
		return MembersInjectors.injectMembers(linkProfileMembersInjector, new LinkProfile(
				profileRepositoryProvider.get(),
				threadExecutorProvider.get(),
				postExecutionThreadProvider.get()
		));
	}

	/**
	 * Static builder with the same four parameters as the constructor, passed straight through.
	 */
	public static Factory<LinkProfile> create(
			MembersInjector<LinkProfile> linkProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new LinkProfile_Factory(
				linkProfileMembersInjector, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
	}
}
