/*
 * Builds and holds the application-wide object graph. A Builder takes the ApplicationModule, the
 * constructor wires one Provider per binding in initialize, and each accessor method just calls
 * get on the matching Provider. Every Provider field except remoteSynchronizerProvider is wrapped
 * in DoubleCheck, so each object is created on the first get and the same instance is returned
 * afterwards and shared by everything that depends on it. Repositories are built from the database
 * helper, the API client and, for profile and brush, other repositories. RemoteSynchronizer
 * receives four of these objects through member injection.
 */
package com.nornetec.presentation.internal.di.components;

import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.data.brush.BrushRepositoryImpl;
import com.nornetec.data.brush.BrushRepositoryImpl_Factory;
import com.nornetec.data.executor.JobExecutor;
import com.nornetec.data.executor.JobExecutor_Factory;
import com.nornetec.data.profile.ProfileRepositoryImpl;
import com.nornetec.data.profile.ProfileRepositoryImpl_Factory;
import com.nornetec.data.toothbrush.ToothbrushRepositoryImpl;
import com.nornetec.data.toothbrush.ToothbrushRepositoryImpl_Factory;
import com.nornetec.data.user.UserRepositoryImpl;
import com.nornetec.data.user.UserRepositoryImpl_Factory;
import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.RemoteSynchronizer_Factory;
import com.nornetec.domain.RemoteSynchronizer_MembersInjector;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.toothbrush.ToothbrushRepository;
import com.nornetec.domain.user.UserRepository;
import com.nornetec.presentation.UIThread;
import com.nornetec.presentation.UIThread_Factory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideApiClientFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideBrushRepositoryFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideDatabaseHelperFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideProfileRepositoryFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideToothbrushRepositoryFactory;
import com.nornetec.presentation.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the NornetecApplication held by the module as the Context. The database helper,
   * profile repository and toothbrush repository providers all read it, so all of them see the one
   * application object.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<BrushRepositoryImpl> brushRepositoryImplProvider;

  private Provider<BrushRepository> provideBrushRepositoryProvider;

  private Provider<ToothbrushRepositoryImpl> toothbrushRepositoryImplProvider;

  private Provider<ToothbrushRepository> provideToothbrushRepositoryProvider;

  /**
   * Sets the API client and the profile, brush and user repositories on a RemoteSynchronizer. It
   * reads them from the cached providers, so the synchronizer shares those instances with the rest
   * of the graph.
   */
  private MembersInjector<RemoteSynchronizer> remoteSynchronizerMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached RemoteSynchronizer; each
   * remoteSynchronizer() call goes straight to the factory.
   */
  private Provider<RemoteSynchronizer> remoteSynchronizerProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that the
   * ApplicationModule is present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each create call reads the fields it is given at
   * that moment, so moving a line above a provider it uses would hand the factory a null that
   * fails on its first get. For example, userRepositoryImplProvider must come after both
   * provideDatabaseHelperProvider and provideApiClientProvider.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // JobExecutor is cached here, and provideThreadExecutorProvider caches what the module returns
    // for it, which is that same argument. As a result threadExecutor() yields one JobExecutor
    // object on every call.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseHelperFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.provideApiClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiClientFactory.create(builder.applicationModule));

    this.userRepositoryImplProvider =
        DoubleCheck.provider(
            UserRepositoryImpl_Factory.create(
                provideDatabaseHelperProvider, provideApiClientProvider));

    // The interface provider wraps the implementation provider and both cache. The UserRepository
    // handed out is therefore the very UserRepositoryImpl object built once from the database
    // helper and API client.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                builder.applicationModule, userRepositoryImplProvider));

    this.profileRepositoryImplProvider =
        DoubleCheck.provider(
            ProfileRepositoryImpl_Factory.create(
                provideApplicationContextProvider,
                provideDatabaseHelperProvider,
                provideApiClientProvider,
                provideUserRepositoryProvider));

    this.provideProfileRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProfileRepositoryFactory.create(
                builder.applicationModule, profileRepositoryImplProvider));

    // Receives the same cached profile and user repository providers that the component exposes,
    // so brush, profile and user code work on shared repository instances.
    this.brushRepositoryImplProvider =
        DoubleCheck.provider(
            BrushRepositoryImpl_Factory.create(
                provideDatabaseHelperProvider,
                provideApiClientProvider,
                provideProfileRepositoryProvider,
                provideUserRepositoryProvider));

    this.provideBrushRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBrushRepositoryFactory.create(
                builder.applicationModule, brushRepositoryImplProvider));

    this.toothbrushRepositoryImplProvider =
        DoubleCheck.provider(
            ToothbrushRepositoryImpl_Factory.create(
                provideApplicationContextProvider,
                provideDatabaseHelperProvider,
                provideApiClientProvider));

    this.provideToothbrushRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideToothbrushRepositoryFactory.create(
                builder.applicationModule, toothbrushRepositoryImplProvider));

    this.remoteSynchronizerMembersInjector =
        RemoteSynchronizer_MembersInjector.create(
            provideApiClientProvider,
            provideProfileRepositoryProvider,
            provideBrushRepositoryProvider,
            provideUserRepositoryProvider);

    this.remoteSynchronizerProvider =
        RemoteSynchronizer_Factory.create(remoteSynchronizerMembersInjector);
  }

  /**
   * Each accessor delegates to a cached provider. The first call may build a chain of
   * dependencies, for example the context and then the database helper; later calls return the
   * stored objects.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public BrushRepository brushRepository() {
    return provideBrushRepositoryProvider.get();
  }

  @Override
  public ProfileRepository profileRepository() {
    return provideProfileRepositoryProvider.get();
  }

  @Override
  public ToothbrushRepository toothbrushRepository() {
    return provideToothbrushRepositoryProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return provideDatabaseHelperProvider.get();
  }

  @Override
  public ApiClient apiClient() {
    return provideApiClientProvider.get();
  }

  @Override
  public RemoteSynchronizer remoteSynchronizer() {
    return remoteSynchronizerProvider.get();
  }

  /**
   * Collects the single module the component needs; the component can be built only through this
   * class.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails at build time rather than on the first get, which would otherwise call a provider
      // method on a null module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException and returns this, so calls chain as
      // builder().applicationModule(m).build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
