/*
 * Supplies CreateProfile instances to the Dagger graph. Each get call pulls a repository, an
 * executor and a post-execution thread from their providers and constructs a new CreateProfile
 * with them. It then hands the instance to the members injector before returning it, so any member
 * injection always happens after the constructor has run.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateProfile_Factory implements Factory<CreateProfile> {
	private final MembersInjector<CreateProfile> createProfileMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public CreateProfile_Factory(
			MembersInjector<CreateProfile> createProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.createProfileMembersInjector = createProfileMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public CreateProfile get() {
		// Nothing is cached here, so every call yields a distinct CreateProfile, whatever scoping
		// the providers themselves apply.
		return MembersInjectors.injectMembers(createProfileMembersInjector, new CreateProfile(
				profileRepositoryProvider.get(),
				threadExecutorProvider.get(),
				postExecutionThreadProvider.get()
		));
	}

	/**
	 * Static entry point with the same four arguments as the public constructor, which it only
	 * wraps.
	 */
	public static Factory<CreateProfile> create(
			MembersInjector<CreateProfile> createProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new CreateProfile_Factory(
				createProfileMembersInjector,
				profileRepositoryProvider,
				threadExecutorProvider,
				postExecutionThreadProvider);
	}
}
