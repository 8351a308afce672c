/*
 * Supplies EditProfile instances to the Dagger graph. Every get fetches the repository, executor
 * and post-execution thread from their providers, constructs a new EditProfile with them, and
 * passes it through the members injector before returning it. Member injection is therefore always
 * applied to a fully constructed object.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfile_Factory implements Factory<EditProfile> {
	private final MembersInjector<EditProfile> editProfileMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public EditProfile_Factory(
			MembersInjector<EditProfile> editProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.editProfileMembersInjector = editProfileMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public EditProfile get() {
		// There is no memoisation here, so two calls return two different EditProfile objects.
		return MembersInjectors.injectMembers(editProfileMembersInjector, new EditProfile(
				profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
	}

	/**
	 * Static creation method mirroring the constructor's four arguments and forwarding them
	 * unchanged.
	 */
	public static Factory<EditProfile> create(
			MembersInjector<EditProfile> editProfileMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new EditProfile_Factory(
				editProfileMembersInjector,
				profileRepositoryProvider,
				threadExecutorProvider,
				postExecutionThreadProvider);
	}
}
