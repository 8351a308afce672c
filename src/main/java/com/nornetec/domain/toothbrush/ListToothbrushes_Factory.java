package com.nornetec.domain.toothbrush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ListToothbrushes; the profileRepositoryProvider field supplies the
 * ToothbrushRepository.
 */
public final class ListToothbrushes_Factory implements Factory<ListToothbrushes> {
  private final MembersInjector<ListToothbrushes> listToothbrushesMembersInjector;

  private final Provider<ToothbrushRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListToothbrushes_Factory(
      MembersInjector<ListToothbrushes> listToothbrushesMembersInjector,
      Provider<ToothbrushRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.listToothbrushesMembersInjector = listToothbrushesMembersInjector;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListToothbrushes get() {
    // Each get call asks every provider again, so scoping is decided by the providers, not by this
    // factory.
    return MembersInjectors.injectMembers(
        listToothbrushesMembersInjector,
        new ListToothbrushes(
            profileRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Wraps the providers without calling them; dependencies are resolved lazily in get.
   */
  public static Factory<ListToothbrushes> create(
      MembersInjector<ListToothbrushes> listToothbrushesMembersInjector,
      Provider<ToothbrushRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ListToothbrushes_Factory(
        listToothbrushesMembersInjector,
        profileRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
