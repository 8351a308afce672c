/*
 * Builds LoginWithEmail instances for the injection graph. It holds a MembersInjector plus
 * providers for the user repository, thread executor, post-execution thread and remote
 * synchronizer. Each get call reads all four providers, constructs a new LoginWithEmail, and
 * passes it through the members injector before returning it. The static create method only
 * forwards its five arguments to the constructor.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginWithEmail_Factory implements Factory<LoginWithEmail> {
  private final MembersInjector<LoginWithEmail> loginWithEmailMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RemoteSynchronizer> remoteSynchronizerProvider;

  public LoginWithEmail_Factory(
      MembersInjector<LoginWithEmail> loginWithEmailMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RemoteSynchronizer> remoteSynchronizerProvider) {
    this.loginWithEmailMembersInjector = loginWithEmailMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.remoteSynchronizerProvider = remoteSynchronizerProvider;
  }

  @Override
  public LoginWithEmail get() {
    // The argument order must match the LoginWithEmail constructor, where the remote synchronizer
    // comes last, after the post-execution thread. Every call yields a new use case, and whether
    // the repository or synchronizer is shared depends on the providers.
    return MembersInjectors.injectMembers(
        loginWithEmailMembersInjector,
        new LoginWithEmail(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            remoteSynchronizerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<LoginWithEmail>. The five arguments are in the same order
   * as the constructor.
   */
  public static Factory<LoginWithEmail> create(
      MembersInjector<LoginWithEmail> loginWithEmailMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RemoteSynchronizer> remoteSynchronizerProvider) {
    return new LoginWithEmail_Factory(
        loginWithEmailMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        remoteSynchronizerProvider);
  }
}
