/*
 * Fills RemoteSynchronizer's four protected @Inject fields from Providers and reads each provider
 * at injection time. It can assign those fields only because it is in the same package as the
 * class. The factory passes every new instance through injectMembers. The static inject methods
 * each set one field from a given provider.
 */
package com.nornetec.domain;

import com.nornetec.ApiClient;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteSynchronizer_MembersInjector
    implements MembersInjector<RemoteSynchronizer> {
  /**
   * Providers are kept instead of resolved values, so each injection asks again and gets whatever
   * object the provider returns, fresh or shared.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<BrushRepository> mBrushRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public RemoteSynchronizer_MembersInjector(
      Provider<ApiClient> mApiClientProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<BrushRepository> mBrushRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mApiClientProvider = mApiClientProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mBrushRepositoryProvider = mBrushRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<RemoteSynchronizer> create(
      Provider<ApiClient> mApiClientProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<BrushRepository> mBrushRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new RemoteSynchronizer_MembersInjector(
        mApiClientProvider,
        mProfileRepositoryProvider,
        mBrushRepositoryProvider,
        mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(RemoteSynchronizer instance) {
    // Rejects a null instance at once with a clear message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiClient = mApiClientProvider.get();
    instance.mProfileRepository = mProfileRepositoryProvider.get();
    instance.mBrushRepository = mBrushRepositoryProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do not check instance for null. A null instance
   * therefore raises a plain NullPointerException on the assignment, after the provider has
   * already been read.
   */
  public static void injectMApiClient(
      RemoteSynchronizer instance, Provider<ApiClient> mApiClientProvider) {
    instance.mApiClient = mApiClientProvider.get();
  }

  public static void injectMProfileRepository(
      RemoteSynchronizer instance, Provider<ProfileRepository> mProfileRepositoryProvider) {
    instance.mProfileRepository = mProfileRepositoryProvider.get();
  }

  public static void injectMBrushRepository(
      RemoteSynchronizer instance, Provider<BrushRepository> mBrushRepositoryProvider) {
    instance.mBrushRepository = mBrushRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      RemoteSynchronizer instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
