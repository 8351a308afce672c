/*
 * Dagger factory for SyncBrushesWithDevice that holds providers for the Android context, the brush
 * repository and the two executors, plus a members injector. create wraps them once. Each get
 * builds a new use case through its constructor, then lets the members injector fill any
 * injectable fields or methods before handing the instance out.
 */
package com.nornetec.presentation.profile.details;

import android.content.Context;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncBrushesWithDevice_Factory implements Factory<SyncBrushesWithDevice> {
  /**
   * Applies injection to members of the use case after construction; what it sets depends on which
   * members carry injection annotations.
   */
  private final MembersInjector<SyncBrushesWithDevice> syncBrushesWithDeviceMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BrushRepository> brushRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SyncBrushesWithDevice_Factory(
      MembersInjector<SyncBrushesWithDevice> syncBrushesWithDeviceMembersInjector,
      Provider<Context> contextProvider,
      Provider<BrushRepository> brushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.syncBrushesWithDeviceMembersInjector = syncBrushesWithDeviceMembersInjector;
    this.contextProvider = contextProvider;
    this.brushRepositoryProvider = brushRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SyncBrushesWithDevice get() {
    // injectMembers runs the injector on the fresh instance and returns that same instance, so
    // member injection happens after constructor injection.
    return MembersInjectors.injectMembers(
        syncBrushesWithDeviceMembersInjector,
        new SyncBrushesWithDevice(
            contextProvider.get(),
            brushRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<SyncBrushesWithDevice> create(
      MembersInjector<SyncBrushesWithDevice> syncBrushesWithDeviceMembersInjector,
      Provider<Context> contextProvider,
      Provider<BrushRepository> brushRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No provider is queried here; dependencies resolve only when get is called.
    return new SyncBrushesWithDevice_Factory(
        syncBrushesWithDeviceMembersInjector,
        contextProvider,
        brushRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
