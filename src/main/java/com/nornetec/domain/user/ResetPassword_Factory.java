/*
 * Builds ResetPassword objects for Dagger. Each get() asks the three providers for their current
 * values and passes them to the ResetPassword constructor. It then gives the new object to the
 * members injector, so any injected fields or methods are filled before the object is returned.
 * The factory keeps no instance, so whether repeated get() calls share dependencies depends only
 * on the providers it was given.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final MembersInjector<ResetPassword> resetPasswordMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored here but not called, so nothing is resolved until get() runs.
   */
  public ResetPassword_Factory(
      MembersInjector<ResetPassword> resetPasswordMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.resetPasswordMembersInjector = resetPasswordMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ResetPassword get() {
    // Argument order follows the ResetPassword constructor: the repository first, then the two
    // executors. Construction happens before member injection, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        resetPasswordMembersInjector,
        new ResetPassword(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ResetPassword> create(
      MembersInjector<ResetPassword> resetPasswordMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ResetPassword_Factory(
        resetPasswordMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
