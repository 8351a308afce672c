/*
 * Builds ListToothbrushes instances for the injection graph. It holds a MembersInjector plus one
 * Provider each for the repository, the thread executor and the post-execution thread. Every get
 * call asks each provider for a value, constructs a new ListToothbrushes from them, and passes it
 * through the members injector before returning it. The static create method only forwards its
 * four arguments to the constructor.
 */
package com.nornetec.domain.toothbrush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListToothbrushes_Factory implements Factory<ListToothbrushes> {
  private final MembersInjector<ListToothbrushes> listToothbrushesMembersInjector;

  private final Provider<ToothbrushRepository> toothbrushRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListToothbrushes_Factory(
      MembersInjector<ListToothbrushes> listToothbrushesMembersInjector,
      Provider<ToothbrushRepository> toothbrushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.listToothbrushesMembersInjector = listToothbrushesMembersInjector;
    this.toothbrushRepositoryProvider = toothbrushRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListToothbrushes get() {
    // The argument order must match the ListToothbrushes constructor: repository, thread executor,
    // then post-execution thread. A new use case object is built on every call.
    return MembersInjectors.injectMembers(
        listToothbrushesMembersInjector,
        new ListToothbrushes(
            toothbrushRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<ListToothbrushes>, with the arguments in constructor
   * order.
   */
  public static Factory<ListToothbrushes> create(
      MembersInjector<ListToothbrushes> listToothbrushesMembersInjector,
      Provider<ToothbrushRepository> toothbrushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ListToothbrushes_Factory(
        listToothbrushesMembersInjector,
        toothbrushRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
