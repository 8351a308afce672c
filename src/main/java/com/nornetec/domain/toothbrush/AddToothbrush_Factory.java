/*
 * Builds AddToothbrush instances for the injection graph. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get call pulls values from the three
 * providers, constructs a new AddToothbrush, and runs it through the members injector before
 * returning it. The static create method only forwards its arguments to the constructor.
 */
package com.nornetec.domain.toothbrush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddToothbrush_Factory implements Factory<AddToothbrush> {
  private final MembersInjector<AddToothbrush> addToothbrushMembersInjector;

  private final Provider<ToothbrushRepository> toothbrushRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddToothbrush_Factory(MembersInjector<AddToothbrush> addToothbrushMembersInjector,
      Provider<ToothbrushRepository> toothbrushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.addToothbrushMembersInjector = addToothbrushMembersInjector;
    this.toothbrushRepositoryProvider = toothbrushRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddToothbrush get() {
    // The provider values must follow the AddToothbrush constructor order: repository, thread
    // executor, then post-execution thread. Each call builds a new use case, and whether its
    // dependencies are shared depends on what the providers return.
    return MembersInjectors.injectMembers(
        addToothbrushMembersInjector,
        new AddToothbrush(
            toothbrushRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Takes the same four arguments in the same order as the constructor and returns the factory
   * typed as Factory<AddToothbrush>.
   */
  public static Factory<AddToothbrush> create(
      MembersInjector<AddToothbrush> addToothbrushMembersInjector,
      Provider<ToothbrushRepository> toothbrushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddToothbrush_Factory(
        addToothbrushMembersInjector,
        toothbrushRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
