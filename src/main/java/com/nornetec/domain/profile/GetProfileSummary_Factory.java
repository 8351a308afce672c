/*
 * Supplies GetProfileSummary instances to the Dagger graph. Unlike the other profile factories, it
 * also holds a provider for the brush repository, because the summary reads brushing data as well
 * as profile data. Each get call obtains all four collaborators from their providers, constructs a
 * new GetProfileSummary in the constructor's argument order (profile repository, brush repository,
 * executor, post-execution thread), and then runs the members injector on the result.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProfileSummary_Factory implements Factory<GetProfileSummary> {
	private final MembersInjector<GetProfileSummary> getProfileSummaryMembersInjector;

	private final Provider<ProfileRepository> profileRepositoryProvider;

	private final Provider<BrushRepository> brushRepositoryProvider;

	private final Provider<ThreadExecutor> threadExecutorProvider;

	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public GetProfileSummary_Factory(
			MembersInjector<GetProfileSummary> getProfileSummaryMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<BrushRepository> brushRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		this.getProfileSummaryMembersInjector = getProfileSummaryMembersInjector;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.brushRepositoryProvider = brushRepositoryProvider;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public GetProfileSummary get() {
		// The argument order here must match the GetProfileSummary constructor. Both repositories
		// are distinct types, so a swap would fail to compile, but adding a dependency means
		// editing this call.
		return MembersInjectors.injectMembers(getProfileSummaryMembersInjector, new GetProfileSummary(
				profileRepositoryProvider.get(),
				brushRepositoryProvider.get(),
				threadExecutorProvider.get(),
				postExecutionThreadProvider.get()
		));
	}

	/**
	 * Static entry point taking the same five inputs as the constructor and only forwarding them.
	 */
	public static Factory<GetProfileSummary> create(
			MembersInjector<GetProfileSummary> getProfileSummaryMembersInjector,
			Provider<ProfileRepository> profileRepositoryProvider,
			Provider<BrushRepository> brushRepositoryProvider,
			Provider<ThreadExecutor> threadExecutorProvider,
			Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new GetProfileSummary_Factory(
				getProfileSummaryMembersInjector,
				profileRepositoryProvider,
				brushRepositoryProvider,
				threadExecutorProvider,
				postExecutionThreadProvider);
	}
}
