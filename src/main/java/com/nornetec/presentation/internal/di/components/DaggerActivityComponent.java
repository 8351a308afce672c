/*
 * Builds the object graph for one activity: it turns an ActivityModule and an ApplicationComponent
 * into providers for repositories, use cases, presenters and per-screen members injectors, and
 * fills a screen's fields on request. Builder collects both inputs, build() rejects a missing one,
 * and the private constructor runs initialize(), which assigns every provider field in dependency
 * order. Each inject(...) overload hands the screen to its members injector, which draws from the
 * providers set up in initialize(). Only the activity provider and the user model mapper provider
 * are memoized; each other provider shown here either calls the application component again or
 * builds a new object through its factory.
 */
package com.nornetec.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.brush.BrushesSynchronizer;
import com.nornetec.domain.brush.BrushesSynchronizer_Factory;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.EditProfile_Factory;
import com.nornetec.domain.profile.GetProfileSummary;
import com.nornetec.domain.profile.GetProfileSummary_Factory;
import com.nornetec.domain.profile.LinkProfile;
import com.nornetec.domain.profile.LinkProfile_Factory;
import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.ListProfiles_Factory;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.profile.ProfileSynchronizer;
import com.nornetec.domain.profile.ProfileSynchronizer_Factory;
import com.nornetec.domain.profile.UnlinkProfile;
import com.nornetec.domain.profile.UnlinkProfile_Factory;
import com.nornetec.domain.toothbrush.ListToothbrushes;
import com.nornetec.domain.toothbrush.ListToothbrushes_Factory;
import com.nornetec.domain.toothbrush.ToothbrushRepository;
import com.nornetec.domain.user.LoginPreCondition;
import com.nornetec.domain.user.LoginPreCondition_Factory;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.LoginWithFacebook_Factory;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.Register_Factory;
import com.nornetec.domain.user.UserDownloader;
import com.nornetec.domain.user.UserDownloader_Factory;
import com.nornetec.domain.user.UserRepository;
import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.BaseActivity_MembersInjector;
import com.nornetec.presentation.Navigator_Factory;
import com.nornetec.presentation.deenogame.NornetecGameEggActivity;
import com.nornetec.presentation.deenogame.NornetecGameEggActivity_MembersInjector;
import com.nornetec.presentation.deenogame.NornetecGameHistoryActivity;
import com.nornetec.presentation.deenogame.NornetecGameHistoryActivity_MembersInjector;
import com.nornetec.presentation.deenogame.GameActivity;
import com.nornetec.presentation.deenogame.GameActivity_MembersInjector;
import com.nornetec.presentation.deenogame.GamePresenter;
import com.nornetec.presentation.deenogame.GamePresenter_Factory;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity_MembersInjector;
import com.nornetec.presentation.devices.link.LinkToothbrushPresenter_Factory;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity_MembersInjector;
import com.nornetec.presentation.devices.manage.ManageToothbrushesPresenter_Factory;
import com.nornetec.presentation.internal.di.modules.ActivityModule;
import com.nornetec.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity_MembersInjector;
import com.nornetec.presentation.profile.details.ProfileDetailsPresenter_Factory;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice_Factory;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.profile.list.FeedActivity_MembersInjector;
import com.nornetec.presentation.profile.list.FeedPresenter_Factory;
import com.nornetec.presentation.settings.SettingsActivity;
import com.nornetec.presentation.settings.SettingsActivity_MembersInjector;
import com.nornetec.presentation.settings.SettingsPresenter_Factory;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.nornetec.presentation.user.UserModelDataMapper_Factory;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity_MembersInjector;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookPresenter;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookPresenter_Factory;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity_MembersInjector;
import com.nornetec.presentation.user.secretcode.SecretCodePresenter;
import com.nornetec.presentation.user.secretcode.SecretCodePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Construct only through builder(); there is no other way to create one, and the provider fields
 * stay fixed after initialize() returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so activity() returns the same Activity object on every call for the
   * life of this component.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * This field and the other Factory-typed bridges below forward to ApplicationComponent on every
   * get(); nothing is cached here, so whatever instancing the application component applies is
   * what callers get.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BrushRepository> brushRepositoryProvider;

  private Provider<UserDownloader> userDownloaderProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<RemoteSynchronizer> remoteSynchronizerProvider;

  private Provider<LoginWithFacebook> loginWithFacebookProvider;

  private Provider<LoginPreCondition> loginPreConditionProvider;

  /**
   * Memoized, so the login presenter and the secret code presenter built from this component share
   * one UserModelDataMapper.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<LoginWithFacebookPresenter> loginWithFacebookPresenterProvider;

  private MembersInjector<LoginWithFacebookActivity> loginWithFacebookActivityMembersInjector;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ListProfiles> listProfilesProvider;

  /**
   * Raw Provider types like this one pass through without type checks, which is why initialize()
   * suppresses unchecked warnings.
   */
  private Provider feedPresenterProvider;

  private MembersInjector<FeedActivity> feedActivityMembersInjector;

  private Provider<Register> registerProvider;

  private Provider<SecretCodePresenter> secretCodePresenterProvider;

  private MembersInjector<SecretCodeActivity> secretCodeActivityMembersInjector;

  private Provider<LinkProfile> linkProfileProvider;

  private Provider<UnlinkProfile> unlinkProfileProvider;

  private Provider linkToothbrushPresenterProvider;

  private MembersInjector<LinkToothbrushActivity> linkToothbrushActivityMembersInjector;

  private Provider<ToothbrushRepository> toothbrushRepositoryProvider;

  private Provider<ListToothbrushes> listToothbrushesProvider;

  private Provider manageToothbrushesPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<SyncBrushesWithDevice> syncBrushesWithDeviceProvider;

  private MembersInjector<ManageToothbrushesActivity> manageToothbrushesActivityMembersInjector;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<GetProfileSummary> getProfileSummaryProvider;

  private Provider<ProfileSynchronizer> profileSynchronizerProvider;

  private Provider<BrushesSynchronizer> brushesSynchronizerProvider;

  private Provider profileDetailsPresenterProvider;

  private MembersInjector<ProfileDetailsActivity> profileDetailsActivityMembersInjector;

  private MembersInjector<NornetecGameHistoryActivity> nornetecGameHistoryActivityMembersInjector;

  private MembersInjector<NornetecGameEggActivity> nornetecGameEggActivityMembersInjector;

  private Provider<EditProfile> editProfileProvider;

  private Provider<GamePresenter> gamePresenterProvider;

  private MembersInjector<GameActivity> gameActivityMembersInjector;

  /**
   * initialize() reads the builder's fields once, so later changes to the Builder do not affect a
   * component already built.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both activityModule and applicationComponent before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters throughout this method: each factory receives the current value of
   * the provider fields passed to it, so a provider must be assigned before any line that passes
   * it on, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized here, not in the module, so repeated activity() calls return the first Activity the
    // module produced.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // BaseActivity only needs a Navigator; a new Navigator factory is passed to each injector in
    // this method rather than one shared provider.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(Navigator_Factory.create());

    // Bridges the application component's user repository into this graph; checkNotNull turns a
    // null from userRepository() into a NullPointerException with the given message at the moment
    // get() is called, not at build time.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captured when the anonymous class is created, so the bridge keeps working from the
          // component reference held at initialize() time.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.brushRepositoryProvider =
        new Factory<BrushRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BrushRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.brushRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs the thread executor, post-execution thread, user repository and brush repository
    // bridges, all assigned above; noOp() means nothing is injected into the UserDownloader after
    // construction.
    this.userDownloaderProvider =
        UserDownloader_Factory.create(
            MembersInjectors.<UserDownloader>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            brushRepositoryProvider);

    this.apiClientProvider =
        new Factory<ApiClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                applicationComponent.apiClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.remoteSynchronizerProvider =
        new Factory<RemoteSynchronizer>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RemoteSynchronizer get() {
            return Preconditions.checkNotNull(
                applicationComponent.remoteSynchronizer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Facebook login draws from six providers, including userDownloaderProvider, so it must come
    // after that line; each get() goes through the factory again, and so do the UserDownloader and
    // the bridge lookups behind it.
    this.loginWithFacebookProvider =
        LoginWithFacebook_Factory.create(
            MembersInjectors.<LoginWithFacebook>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userDownloaderProvider,
            apiClientProvider,
            remoteSynchronizerProvider);

    this.loginPreConditionProvider =
        LoginPreCondition_Factory.create(
            MembersInjectors.<LoginPreCondition>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Takes no dependencies, so it can sit anywhere before its first use in the presenters below.
    this.userModelDataMapperProvider = DoubleCheck.provider(UserModelDataMapper_Factory.create());

    // Combines the login use case, the precondition check, the mapper and the downloader; the
    // downloader provider here is the same one LoginWithFacebook receives, though each draw may
    // build a new UserDownloader.
    this.loginWithFacebookPresenterProvider =
        LoginWithFacebookPresenter_Factory.create(loginWithFacebookProvider, loginPreConditionProvider, userModelDataMapperProvider, userDownloaderProvider);

    this.loginWithFacebookActivityMembersInjector =
        LoginWithFacebookActivity_MembersInjector.create(
            Navigator_Factory.create(), loginWithFacebookPresenterProvider);

    this.profileRepositoryProvider =
        new Factory<ProfileRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ProfileRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.profileRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.listProfilesProvider =
        ListProfiles_Factory.create(
            MembersInjectors.<ListProfiles>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Example chain for the feed screen: FeedActivity's injector holds this presenter provider,
    // which holds listProfilesProvider, which in turn reads profileRepository(), threadExecutor()
    // and postExecutionThread() from the application component.
    this.feedPresenterProvider = FeedPresenter_Factory.create(listProfilesProvider);

    this.feedActivityMembersInjector =
        FeedActivity_MembersInjector.create(Navigator_Factory.create(), feedPresenterProvider);

    this.registerProvider =
        Register_Factory.create(
            MembersInjectors.<Register>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Registration uses the same memoized mapper as the login presenter, so both map users with
    // one mapper object.
    this.secretCodePresenterProvider =
        SecretCodePresenter_Factory.create(registerProvider, userModelDataMapperProvider);

    this.secretCodeActivityMembersInjector =
        SecretCodeActivity_MembersInjector.create(
            Navigator_Factory.create(), secretCodePresenterProvider);

    this.linkProfileProvider =
        LinkProfile_Factory.create(
            MembersInjectors.<LinkProfile>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.unlinkProfileProvider =
        UnlinkProfile_Factory.create(
            MembersInjectors.<UnlinkProfile>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Listing, linking and unlinking profiles all go through the same profileRepositoryProvider
    // bridge.
    this.linkToothbrushPresenterProvider =
        LinkToothbrushPresenter_Factory.create(listProfilesProvider, linkProfileProvider, unlinkProfileProvider);

    this.linkToothbrushActivityMembersInjector =
        LinkToothbrushActivity_MembersInjector.create(
            Navigator_Factory.create(), linkToothbrushPresenterProvider);

    this.toothbrushRepositoryProvider =
        new Factory<ToothbrushRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ToothbrushRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.toothbrushRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.listToothbrushesProvider =
        ListToothbrushes_Factory.create(
            MembersInjectors.<ListToothbrushes>noOp(),
            toothbrushRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Manage screen's presenter depends only on listing toothbrushes; the device sync use case
    // goes straight to the activity injector below.
    this.manageToothbrushesPresenterProvider = ManageToothbrushesPresenter_Factory.create(listToothbrushesProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs the application Context from contextProvider, which is assigned just above; the same
    // provider is later reused by the profile details presenter.
    this.syncBrushesWithDeviceProvider =
        SyncBrushesWithDevice_Factory.create(
            MembersInjectors.<SyncBrushesWithDevice>noOp(),
            contextProvider,
            brushRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Three values reach ManageToothbrushesActivity: a Navigator, the presenter provider and the
    // sync provider.
    this.manageToothbrushesActivityMembersInjector =
        ManageToothbrushesActivity_MembersInjector.create(
            Navigator_Factory.create(),
            manageToothbrushesPresenterProvider,
            syncBrushesWithDeviceProvider);

    this.databaseHelperProvider =
        new Factory<DatabaseHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DatabaseHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.databaseHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Settings gets the database helper bridge and a presenter factory that takes no arguments.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(
        Navigator_Factory.create(),
        databaseHelperProvider,
        SettingsPresenter_Factory.create()
    );

    this.getProfileSummaryProvider =
        GetProfileSummary_Factory.create(
            MembersInjectors.<GetProfileSummary>noOp(),
            profileRepositoryProvider,
            brushRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.profileSynchronizerProvider =
        ProfileSynchronizer_Factory.create(
            MembersInjectors.<ProfileSynchronizer>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            profileRepositoryProvider);

    this.brushesSynchronizerProvider =
        BrushesSynchronizer_Factory.create(
            MembersInjectors.<BrushesSynchronizer>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            brushRepositoryProvider);

    // Requires four use-case providers, so it must follow getProfileSummaryProvider, the
    // synchronizers and syncBrushesWithDeviceProvider; all four read repositories through the same
    // application component bridges.
    this.profileDetailsPresenterProvider =
        ProfileDetailsPresenter_Factory.create(
            getProfileSummaryProvider,
            syncBrushesWithDeviceProvider,
            profileSynchronizerProvider,
            brushesSynchronizerProvider);

    this.profileDetailsActivityMembersInjector =
        ProfileDetailsActivity_MembersInjector.create(Navigator_Factory.create(), profileDetailsPresenterProvider);

    // Both game history and game egg screens receive only a Navigator.
    this.nornetecGameHistoryActivityMembersInjector =
        NornetecGameHistoryActivity_MembersInjector.create(Navigator_Factory.create());

    this.nornetecGameEggActivityMembersInjector =
        NornetecGameEggActivity_MembersInjector.create(Navigator_Factory.create());

    this.editProfileProvider =
        EditProfile_Factory.create(
            MembersInjectors.<EditProfile>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Game presenter edits profiles through EditProfile, which uses the shared profile repository
    // bridge.
    this.gamePresenterProvider = GamePresenter_Factory.create(editProfileProvider);

    this.gameActivityMembersInjector =
        GameActivity_MembersInjector.create(Navigator_Factory.create(), gamePresenterProvider);
  }

  /**
   * Returns the memoized Activity; the first call triggers the module's activity factory, later
   * calls reuse that result.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Injects only the BaseActivity members; a subclass passed here gets none of its own fields set,
   * so screens listed below need their own overload.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Each call pulls from the presenter provider again; with no memoization on that path, injecting
   * two activities yields two presenters.
   */
  @Override
  public void inject(LoginWithFacebookActivity loginWithFacebookActivity) {
    loginWithFacebookActivityMembersInjector.injectMembers(loginWithFacebookActivity);
  }

  @Override
  public void inject(FeedActivity feedActivity) {
    feedActivityMembersInjector.injectMembers(feedActivity);
  }

  @Override
  public void inject(SecretCodeActivity secretCodeActivity) {
    secretCodeActivityMembersInjector.injectMembers(secretCodeActivity);
  }

  @Override
  public void inject(LinkToothbrushActivity linkToothbrushActivity) {
    linkToothbrushActivityMembersInjector.injectMembers(linkToothbrushActivity);
  }

  @Override
  public void inject(ManageToothbrushesActivity manageToothbrushesActivity) {
    manageToothbrushesActivityMembersInjector.injectMembers(manageToothbrushesActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(ProfileDetailsActivity profileDetailsActivity) {
    profileDetailsActivityMembersInjector.injectMembers(profileDetailsActivity);
  }

  @Override
  public void inject(NornetecGameHistoryActivity nornetecGameHistoryActivity) {
    nornetecGameHistoryActivityMembersInjector.injectMembers(nornetecGameHistoryActivity);
  }

  @Override
  public void inject(NornetecGameEggActivity nornetecGameEggActivity) {
    nornetecGameEggActivityMembersInjector.injectMembers(nornetecGameEggActivity);
  }

  @Override
  public void inject(GameActivity gameActivity) {
    gameActivityMembersInjector.injectMembers(gameActivity);
  }

  /**
   * Holds the two required inputs; both setters reject null immediately, and build() rejects a
   * setter that was never called.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so an incomplete builder never produces a component
     * whose bridges would hold a null application component.
     */
    public ActivityComponent build() {
      // Unset here means activityModule(...) was never called, since that setter already throws on
      // null.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }

      // Same rule as the module check: without an application component every Factory bridge above
      // would have nothing to delegate to.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }

      // Passing the builder itself lets initialize() read both fields; calling build() again
      // yields a separate component with its own providers and its own memoized Activity.
      return new DaggerActivityComponent(this);
    }

    /**
     * Fails fast with a NullPointerException on null, and returns this so calls can be chained
     * before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here rather than in build(), so the error points at the call that passed
     * it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
