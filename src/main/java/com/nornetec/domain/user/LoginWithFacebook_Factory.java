/*
 * Builds LoginWithFacebook instances for the injection graph. It keeps a MembersInjector and six
 * providers, one for each LoginWithFacebook constructor parameter: user repository, thread
 * executor, post-execution thread, user downloader, API client and remote synchronizer. Each get
 * call reads every provider once, constructs a new LoginWithFacebook, and passes it through the
 * members injector before returning it. The static create method only forwards its seven arguments
 * to the constructor.
 */
package com.nornetec.domain.user;

import com.nornetec.ApiClient;
import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginWithFacebook_Factory implements Factory<LoginWithFacebook> {
  private final MembersInjector<LoginWithFacebook> loginWithFacebookMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The downloader and the API client are supplied to the constructor on every get, so their
   * providers are invoked even though LoginWithFacebook keeps only the repository and
   * synchronizer.
   */
  private final Provider<UserDownloader> userDownloaderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RemoteSynchronizer> remoteSynchronizerProvider;

  public LoginWithFacebook_Factory(
      MembersInjector<LoginWithFacebook> loginWithFacebookMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDownloader> userDownloaderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<RemoteSynchronizer> remoteSynchronizerProvider) {
    this.loginWithFacebookMembersInjector = loginWithFacebookMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userDownloaderProvider = userDownloaderProvider;
    this.apiClientProvider = apiClientProvider;
    this.remoteSynchronizerProvider = remoteSynchronizerProvider;
  }

  @Override
  public LoginWithFacebook get() {
    // The values must follow the constructor's parameter order exactly, with the downloader and
    // API client between the post-execution thread and the remote synchronizer. Each call builds a
    // new use case.
    return MembersInjectors.injectMembers(
        loginWithFacebookMembersInjector,
        new LoginWithFacebook(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userDownloaderProvider.get(),
            apiClientProvider.get(),
            remoteSynchronizerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<LoginWithFacebook>, with its seven arguments in
   * constructor order.
   */
  public static Factory<LoginWithFacebook> create(
      MembersInjector<LoginWithFacebook> loginWithFacebookMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserDownloader> userDownloaderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<RemoteSynchronizer> remoteSynchronizerProvider) {
    return new LoginWithFacebook_Factory(
        loginWithFacebookMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userDownloaderProvider,
        apiClientProvider,
        remoteSynchronizerProvider);
  }
}
