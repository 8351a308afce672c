/*
 * Builds LoginPreCondition instances for the injection graph. It stores a MembersInjector plus
 * providers for the user repository, thread executor and post-execution thread. Each get call
 * reads all three providers, constructs a new LoginPreCondition, and passes it through the members
 * injector before returning it. The static create method only forwards its arguments to the
 * constructor.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPreCondition_Factory implements Factory<LoginPreCondition> {
  private final MembersInjector<LoginPreCondition> loginPreConditionMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginPreCondition_Factory(
      MembersInjector<LoginPreCondition> loginPreConditionMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginPreConditionMembersInjector = loginPreConditionMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginPreCondition get() {
    // The provider values follow the LoginPreCondition constructor order: user repository, thread
    // executor, then post-execution thread. Reordering them here would fail to compile only where
    // the types differ, so the order must be kept in step with the constructor.
    return MembersInjectors.injectMembers(
        loginPreConditionMembersInjector,
        new LoginPreCondition(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<LoginPreCondition>, with its four arguments in
   * constructor order.
   */
  public static Factory<LoginPreCondition> create(
      MembersInjector<LoginPreCondition> loginPreConditionMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginPreCondition_Factory(
        loginPreConditionMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
