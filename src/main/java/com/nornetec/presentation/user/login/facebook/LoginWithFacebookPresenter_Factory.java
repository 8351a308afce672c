/*
 * Builds a new LoginWithFacebookPresenter on each get call, taking its four dependencies from the
 * providers given at construction: the login use case, the precondition use case, the user model
 * mapper and the user downloader. The providers are stored rather than resolved, so each get asks
 * them again, and whether the same dependency instances come back depends on how those providers
 * are set up. create is a static shortcut for the constructor.
 */
package com.nornetec.presentation.user.login.facebook;

import com.nornetec.domain.user.LoginPreCondition;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.UserDownloader;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithFacebookPresenter_Factory implements Factory<LoginWithFacebookPresenter> {
  private final Provider<LoginWithFacebook> loginWithFacebookUseCaseProvider;

  private final Provider<LoginPreCondition> loginPreConditionUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<UserDownloader> userDownloaderProvider;

  public LoginWithFacebookPresenter_Factory(
      Provider<LoginWithFacebook> loginWithFacebookUseCaseProvider,
      Provider<LoginPreCondition> loginPreConditionUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDownloader> userDownloaderProvider) {
    this.loginWithFacebookUseCaseProvider = loginWithFacebookUseCaseProvider;
    this.loginPreConditionUseCaseProvider = loginPreConditionUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.userDownloaderProvider = userDownloaderProvider;
  }

  @Override
  public LoginWithFacebookPresenter get() {
    // Argument order must match the presenter constructor: login use case, precondition use case,
    // mapper, then downloader.
    return new LoginWithFacebookPresenter(
        loginWithFacebookUseCaseProvider.get(),
        loginPreConditionUseCaseProvider.get(),
        userModelDataMapperProvider.get(),
        userDownloaderProvider.get());
  }

  public static Factory<LoginWithFacebookPresenter> create(
      Provider<LoginWithFacebook> loginWithFacebookUseCaseProvider,
      Provider<LoginPreCondition> loginPreConditionUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDownloader> userDownloaderProvider) {
    return new LoginWithFacebookPresenter_Factory(
        loginWithFacebookUseCaseProvider,
        loginPreConditionUseCaseProvider,
        userModelDataMapperProvider,
        userDownloaderProvider);
  }
}
