/*
 * Builds Register instances for the injection graph. It holds a MembersInjector plus providers for
 * the user repository, thread executor and post-execution thread. Each get call reads the three
 * providers, constructs a new Register, and passes it through the members injector before
 * returning it. The static create method only forwards its arguments to the constructor.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final MembersInjector<Register> registerMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Register_Factory(
      MembersInjector<Register> registerMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerMembersInjector = registerMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Register get() {
    // The provider values follow the Register constructor order: user repository, thread executor,
    // then post-execution thread. A fresh use case is returned on every call.
    return MembersInjectors.injectMembers(
        registerMembersInjector,
        new Register(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<Register>, with its four arguments in constructor order.
   */
  public static Factory<Register> create(
      MembersInjector<Register> registerMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Register_Factory(
        registerMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
