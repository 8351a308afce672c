/*
 * Builds BrushesSynchronizer for Dagger. get() resolves the thread executor, the post-execution
 * thread and the brush repository from their providers, calls the constructor, and then runs the
 * members injector on the result. Each get() reads the providers again and returns a new instance.
 */
package com.nornetec.domain.brush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrushesSynchronizer_Factory implements Factory<BrushesSynchronizer> {
  private final MembersInjector<BrushesSynchronizer> brushesSynchronizerMembersInjector;

  /**
   * Providers are held instead of values, so dependencies are looked up on every get() and not
   * once when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BrushRepository> brushRepositoryProvider;

  public BrushesSynchronizer_Factory(
      MembersInjector<BrushesSynchronizer> brushesSynchronizerMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrushRepository> brushRepositoryProvider) {
    this.brushesSynchronizerMembersInjector = brushesSynchronizerMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.brushRepositoryProvider = brushRepositoryProvider;
  }

  @Override
  public BrushesSynchronizer get() {
    // The constructor receives the three dependencies first. The new instance then passes through
    // the members injector, and that result is what the caller gets.
    return MembersInjectors.injectMembers(
        brushesSynchronizerMembersInjector,
        new BrushesSynchronizer(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            brushRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps its arguments in a new factory; no provider is read yet.
   */
  public static Factory<BrushesSynchronizer> create(
      MembersInjector<BrushesSynchronizer> brushesSynchronizerMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrushRepository> brushRepositoryProvider) {
    return new BrushesSynchronizer_Factory(
        brushesSynchronizerMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        brushRepositoryProvider);
  }
}
