package com.nornetec.presentation.user.login.facebook;

import com.nornetec.domain.user.LoginPreCondition;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.UserDownloader;
import com.nornetec.presentation.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get, pulling each dependency from its provider at that moment.
 */
public final class LoginWithFacebookPresenter_Factory implements Factory<LoginWithFacebookPresenter> {
  /**
   * Despite its name, this provider supplies the LoginWithFacebook use case, the first constructor
   * argument.
   */
  private final Provider<LoginWithFacebook> getUserListUserCaseProvider;

  private final Provider<LoginPreCondition> getLoginPreConditionUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<UserDownloader> userDownloaderProvider;

  public LoginWithFacebookPresenter_Factory(
      Provider<LoginWithFacebook> getUserListUserCaseProvider,
      Provider<LoginPreCondition> getLoginPreConditionUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDownloader> userDownloaderProvider) {
    this.getUserListUserCaseProvider = getUserListUserCaseProvider;
    this.getLoginPreConditionUseCaseProvider = getLoginPreConditionUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.userDownloaderProvider = userDownloaderProvider;
  }

  @Override
  public LoginWithFacebookPresenter get() {
    // Argument order must match the presenter constructor: facebook login, precondition, mapper,
    // downloader.
    return new LoginWithFacebookPresenter(
        getUserListUserCaseProvider.get(),
        getLoginPreConditionUseCaseProvider.get(),
        userModelDataMapperProvider.get(),
        userDownloaderProvider.get());
  }

  /**
   * Static entry point returning a factory over the same four providers.
   */
  public static Factory<LoginWithFacebookPresenter> create(
      Provider<LoginWithFacebook> getUserListUserCaseProvider,
      Provider<LoginPreCondition> getLoginPreConditionUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDownloader> userDownloaderProvider) {
    return new LoginWithFacebookPresenter_Factory(
        getUserListUserCaseProvider,
        getLoginPreConditionUseCaseProvider,
        userModelDataMapperProvider,
        userDownloaderProvider);
  }
}
