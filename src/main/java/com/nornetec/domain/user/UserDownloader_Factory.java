/*
 * Supplies UserDownloader objects to Dagger. get() resolves the thread executor, post-execution
 * thread, user repository and brush repository providers, constructs the use case with them, then
 * runs the members injector on it before returning it. Each call yields a new UserDownloader, and
 * only the providers decide whether its dependencies are shared. The static create method builds
 * the same factory as the constructor.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDownloader_Factory implements Factory<UserDownloader> {

  private final MembersInjector<UserDownloader> userDownloaderMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BrushRepository> brushRepositoryProvider;

  /**
   * Each provider is kept unresolved here, so a provider that fails only does so when get() is
   * called.
   */
  public UserDownloader_Factory(
      MembersInjector<UserDownloader> userDownloaderMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrushRepository> brushRepositoryProvider) {
    this.userDownloaderMembersInjector = userDownloaderMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.brushRepositoryProvider = brushRepositoryProvider;
  }

  @Override
  public UserDownloader get() {
    // The executors come before the repositories to match the UserDownloader constructor, which is
    // the reverse of ResetPassword's order. All four parameter types differ, so swapped arguments
    // fail to compile.
    return MembersInjectors.injectMembers(
        userDownloaderMembersInjector,
        new UserDownloader(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userRepositoryProvider.get(),
            brushRepositoryProvider.get()));
  }

  public static Factory<UserDownloader> create(
      MembersInjector<UserDownloader> userDownloaderMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrushRepository> brushRepositoryProvider) {
    return new UserDownloader_Factory(
        userDownloaderMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider,
        brushRepositoryProvider);
  }
}
