/*
 * Builds and holds the dependency graph for the user-facing activities and fragments declared by
 * UserComponent. Builder collects an ActivityModule and an ApplicationComponent, build() checks
 * that both are set, and the constructor runs initialize once to wire every provider and members
 * injector. Shared infrastructure (repositories, executors, context, API client, remote
 * synchronizer, database helper) is pulled from the ApplicationComponent through small adapter
 * factories. Those adapters feed use-case factories, which feed presenter factories, which feed
 * the members injectors that each inject method calls. Only the activity, the user model mapper
 * and the reset-password presenter are wrapped in DoubleCheck; no other provider is cached here.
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
import com.nornetec.domain.profile.CreateProfile;
import com.nornetec.domain.profile.CreateProfile_Factory;
import com.nornetec.domain.profile.DeleteProfile;
import com.nornetec.domain.profile.DeleteProfile_Factory;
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
import com.nornetec.domain.toothbrush.AddToothbrush;
import com.nornetec.domain.toothbrush.AddToothbrush_Factory;
import com.nornetec.domain.toothbrush.ListToothbrushes;
import com.nornetec.domain.toothbrush.ListToothbrushes_Factory;
import com.nornetec.domain.toothbrush.ToothbrushRepository;
import com.nornetec.domain.user.LoginPreCondition;
import com.nornetec.domain.user.LoginPreCondition_Factory;
import com.nornetec.domain.user.LoginWithEmail;
import com.nornetec.domain.user.LoginWithEmail_Factory;
import com.nornetec.domain.user.LoginWithFacebook;
import com.nornetec.domain.user.LoginWithFacebook_Factory;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.Register_Factory;
import com.nornetec.domain.user.ResetPassword;
import com.nornetec.domain.user.ResetPassword_Factory;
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
import com.nornetec.presentation.devices.first.AddFirstDeviceFragment;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity_MembersInjector;
import com.nornetec.presentation.devices.link.LinkToothbrushPresenter_Factory;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity_MembersInjector;
import com.nornetec.presentation.devices.manage.ManageToothbrushesPresenter_Factory;
import com.nornetec.presentation.devices.scan.DevicesFoundFragment;
import com.nornetec.presentation.devices.scan.DevicesFoundFragment_MembersInjector;
import com.nornetec.presentation.devices.scan.DevicesFoundPresenter;
import com.nornetec.presentation.devices.scan.DevicesFoundPresenter_Factory;
import com.nornetec.presentation.devices.scan.NoDevicesFoundFragment;
import com.nornetec.presentation.devices.scan.ScanDevicesFragment;
import com.nornetec.presentation.devices.scan.ScanDevicesFragment_MembersInjector;
import com.nornetec.presentation.devices.scan.ScanDevicesPresenter_Factory;
import com.nornetec.presentation.internal.di.modules.ActivityModule;
import com.nornetec.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.nornetec.presentation.internal.di.modules.ActivityModule_ProvideAppUpdaterUtilsFactory;
import com.nornetec.presentation.internal.di.modules.UserModule;
import com.nornetec.presentation.profile.create.CreateProfileFragment;
import com.nornetec.presentation.profile.create.CreateProfileFragment_MembersInjector;
import com.nornetec.presentation.profile.create.CreateProfilePresenter_Factory;
import com.nornetec.presentation.profile.dailygoal.DailyGoalFragment;
import com.nornetec.presentation.profile.dailygoal.DailyGoalFragment_MembersInjector;
import com.nornetec.presentation.profile.dailygoal.DailyGoalPresenter_Factory;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity_MembersInjector;
import com.nornetec.presentation.profile.details.ProfileDetailsPresenter_Factory;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice_Factory;
import com.nornetec.presentation.profile.edit.EditProfileFragment;
import com.nornetec.presentation.profile.edit.EditProfileFragment_MembersInjector;
import com.nornetec.presentation.profile.edit.EditProfilePresenter_Factory;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.profile.list.FeedActivity_MembersInjector;
import com.nornetec.presentation.profile.list.FeedPresenter_Factory;
import com.nornetec.presentation.settings.SettingsActivity;
import com.nornetec.presentation.settings.SettingsActivity_MembersInjector;
import com.nornetec.presentation.settings.SettingsPresenter_Factory;
import com.nornetec.presentation.splashscreen.SplashScreenFragment;
import com.nornetec.presentation.splashscreen.SplashScreenFragment_MembersInjector;
import com.nornetec.presentation.splashscreen.SplashScreenPresenter;
import com.nornetec.presentation.splashscreen.SplashScreenPresenter_Factory;
import com.nornetec.presentation.splashscreen.SplashScreenPresenter_MembersInjector;
import com.nornetec.presentation.user.UserModelDataMapper;
import com.nornetec.presentation.user.UserModelDataMapper_Factory;
import com.nornetec.presentation.user.login.email.LoginWithEmailFragment;
import com.nornetec.presentation.user.login.email.LoginWithEmailFragment_MembersInjector;
import com.nornetec.presentation.user.login.email.LoginWithEmailPresenter;
import com.nornetec.presentation.user.login.email.LoginWithEmailPresenter_Factory;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity_MembersInjector;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookFragment;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookFragment_MembersInjector;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookPresenter;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookPresenter_Factory;
import com.nornetec.presentation.user.password.ResetPasswordFragment;
import com.nornetec.presentation.user.password.ResetPasswordFragment_MembersInjector;
import com.nornetec.presentation.user.password.ResetPasswordPresenter;
import com.nornetec.presentation.user.password.ResetPasswordPresenter_Factory;
import com.nornetec.presentation.user.register.RegisterFragment;
import com.nornetec.presentation.user.register.RegisterFragment_MembersInjector;
import com.nornetec.presentation.user.register.RegisterPresenter;
import com.nornetec.presentation.user.register.RegisterPresenter_Factory;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity_MembersInjector;
import com.nornetec.presentation.user.secretcode.SecretCodePresenter;
import com.nornetec.presentation.user.secretcode.SecretCodePresenter_Factory;
import com.github.javiersantos.appupdater.AppUpdaterUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UserComponent by delegating each inject call to an injector built in initialize, so
 * object creation is deferred until a screen is injected or a provider is asked.
 */
public final class DaggerUserComponent implements UserComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Memoized through DoubleCheck, so the ActivityModule's activity binding is evaluated at most
   * once and activity() returns that same instance for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Both executor providers are adapters onto the ApplicationComponent and are passed into each
   * use-case factory built in initialize, so every use case receives whatever instances the
   * application component hands out.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<ToothbrushRepository> toothbrushRepositoryProvider;

  private Provider<AddToothbrush> addToothbrushProvider;

  private Provider<DevicesFoundPresenter> devicesFoundPresenterProvider;

  private MembersInjector<DevicesFoundFragment> devicesFoundFragmentMembersInjector;

  private Provider<ListProfiles> listProfilesProvider;

  /**
   * Raw Provider type, like the presenter providers for manage toothbrushes, profile details,
   * create profile, daily goal, edit profile and link toothbrush; these raw fields are handed to
   * typed injector factories.
   */
  private Provider feedPresenterProvider;

  private MembersInjector<FeedActivity> feedActivityMembersInjector;

  private Provider<ListToothbrushes> listToothbrushesProvider;

  private Provider manageToothbrushesPresenterProvider;

  /**
   * Context comes from applicationComponent.context(), not from the ActivityModule, and is used
   * only by the SyncBrushesWithDevice factory.
   */
  private Provider<Context> contextProvider;

  private Provider<BrushesSynchronizer> brushesSynchronizerProvider;

  private Provider<BrushRepository> brushRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * One provider serves three consumers: ManageToothbrushesActivity's injector, the
   * profile-details presenter factory and DevicesFoundFragment's injector. It is not memoized, so
   * sharing the provider does not by itself share an instance.
   */
  private Provider<SyncBrushesWithDevice> syncBrushesWithDeviceProvider;

  private MembersInjector<ManageToothbrushesActivity> manageToothbrushesActivityMembersInjector;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<GetProfileSummary> getProfileSummaryProvider;

  private Provider<ProfileSynchronizer> profileSynchronizerProvider;

  private Provider profileDetailsPresenterProvider;

  private MembersInjector<ProfileDetailsActivity> profileDetailsActivityMembersInjector;

  private MembersInjector<NornetecGameHistoryActivity> nornetecGameHistoryActivityMembersInjector;

  private MembersInjector<NornetecGameEggActivity> nornetecGameEggActivityMembersInjector;

  private Provider<EditProfile> editProfileProvider;

  private Provider<GamePresenter> gamePresenterProvider;

  private MembersInjector<GameActivity> gameActivityMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each SplashScreenFragment injection calls the ActivityModule's
   * AppUpdaterUtils method again.
   */
  private Provider<AppUpdaterUtils> provideAppUpdaterUtilsProvider;

  /**
   * Used by the SplashScreenPresenter factory to inject a Navigator into each presenter it
   * creates, since that presenter takes members injection as well as construction.
   */
  private MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;

  private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

  private MembersInjector<SplashScreenFragment> splashScreenFragmentMembersInjector;

  private Provider<UserDownloader> userDownloaderProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<RemoteSynchronizer> remoteSynchronizerProvider;

  private Provider<LoginWithFacebook> loginWithFacebookProvider;

  private Provider<LoginPreCondition> loginPreConditionProvider;

  /**
   * Memoized per component, so the four presenter factories that take it (secret code, register,
   * email login and LoginWithFacebookPresenter) share one UserModelDataMapper.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<LoginWithFacebookPresenter> loginWithFacebookPresenterProvider;

  private MembersInjector<LoginWithFacebookActivity> loginWithFacebookActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private Provider<LoginWithEmail> loginWithEmailProvider;

  private Provider<LoginWithEmailPresenter> loginWithEmailPresenterProvider;

  private MembersInjector<LoginWithEmailFragment> loginWithEmailFragmentMembersInjector;

  private MembersInjector<LoginWithFacebookFragment> loginWithFacebookFragmentMembersInjector;

  private Provider<ResetPassword> resetPasswordProvider;

  /**
   * The only presenter provider wrapped in DoubleCheck: repeated ResetPasswordFragment injections
   * on the same component receive the same presenter, whereas other screens ask their presenter
   * factory again on each injection.
   */
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private MembersInjector<ScanDevicesFragment> scanDevicesFragmentMembersInjector;

  /**
   * Read by every profile use case (list, link, unlink, summary, sync, edit, create, delete), each
   * call going back to the application component.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<CreateProfile> createProfileProvider;

  private Provider createProfilePresenterProvider;

  private MembersInjector<CreateProfileFragment> createProfileFragmentMembersInjector;

  private Provider dailyGoalPresenterProvider;

  private MembersInjector<DailyGoalFragment> dailyGoalFragmentMembersInjector;

  private Provider<DeleteProfile> deleteProfileProvider;

  private Provider editProfilePresenterProvider;

  private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

  private Provider<LinkProfile> linkProfileProvider;

  private Provider<UnlinkProfile> unlinkProfileProvider;

  private Provider linkToothbrushPresenterProvider;

  private MembersInjector<LinkToothbrushActivity> linkToothbrushActivityMembersInjector;

  private Provider<Register> registerProvider;

  private Provider<SecretCodePresenter> secretCodePresenterProvider;

  private MembersInjector<SecretCodeActivity> secretCodeActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already verified both required
   * inputs; initialize then reads them from the builder.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with nothing set, so activityModule and applicationComponent must both
   * be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires everything once, in dependency order: each factory captures the provider objects passed
   * to it at creation time, so a field must be assigned before any later factory takes it,
   * otherwise that factory would hold null. The raw Provider fields are what the unchecked warning
   * suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result with thread-safe initialization and returns it
    // thereafter, so the module's activity is created at most once per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // BaseActivity needs only a Navigator; Navigator_Factory.create() takes no inputs from this
    // graph.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(Navigator_Factory.create());

    // Adapter onto the parent component: the ApplicationComponent reference is copied from the
    // builder when the adapter is built, and userRepository() is called again on every get(), so
    // any caching belongs to the application component.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserRepository get() {
        // A null from the application component becomes a NullPointerException with this message
        // instead of being injected; every adapter below applies the same check.
        return Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.brushRepositoryProvider = new Factory<BrushRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BrushRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.brushRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // UserDownloader depends on four providers assigned just above. As with every use case in this
    // method, the no-op members injector means it gets nothing beyond its constructor arguments.
    this.userDownloaderProvider =
        UserDownloader_Factory.create(
            MembersInjectors.<UserDownloader>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            brushRepositoryProvider);

    // Needed by both the login-with-email and LoginWithFacebook use cases, so it is wired before
    // either.
    this.apiClientProvider = new Factory<ApiClient>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiClient get() {
        return Preconditions.checkNotNull(
            applicationComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.remoteSynchronizerProvider = new Factory<RemoteSynchronizer>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RemoteSynchronizer get() {
        return Preconditions.checkNotNull(
            applicationComponent.remoteSynchronizer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // This login use case takes six providers, including userDownloaderProvider, which is why the
    // downloader had to be wired first; apiClientProvider and remoteSynchronizerProvider are
    // created just above for the same reason.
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

    // No inputs, so the mapper can be memoized up front and handed to every user-model presenter
    // below.
    this.userModelDataMapperProvider =
        DoubleCheck.provider(UserModelDataMapper_Factory.create());

    // userDownloaderProvider reaches this presenter twice, directly and inside
    // loginWithFacebookProvider; neither path is memoized, so the two need not yield the same
    // downloader.
    this.loginWithFacebookPresenterProvider =
        LoginWithFacebookPresenter_Factory.create(
            loginWithFacebookProvider, loginPreConditionProvider, userModelDataMapperProvider, userDownloaderProvider);

    // This activity and LoginWithFacebookFragment, wired further down, draw from the same
    // presenter provider; without DoubleCheck each injection asks the presenter factory again.
    this.loginWithFacebookActivityMembersInjector =
        LoginWithFacebookActivity_MembersInjector.create(
            Navigator_Factory.create(), loginWithFacebookPresenterProvider);

    this.profileRepositoryProvider = new Factory<ProfileRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.profileRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // ListProfiles is shared by the feed presenter and the link-toothbrush presenter factories.
    this.listProfilesProvider =
        ListProfiles_Factory.create(
            MembersInjectors.<ListProfiles>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.feedPresenterProvider =
        FeedPresenter_Factory.create(listProfilesProvider);

    this.feedActivityMembersInjector =
        FeedActivity_MembersInjector.create(Navigator_Factory.create(), feedPresenterProvider);

    // Register is consumed by both the SecretCodePresenter and RegisterPresenter factories, so it
    // is built ahead of the secret-code screen even though RegisterFragment is wired much later.
    this.registerProvider =
        Register_Factory.create(
            MembersInjectors.<Register>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.secretCodePresenterProvider =
        SecretCodePresenter_Factory.create(registerProvider, userModelDataMapperProvider);

    this.secretCodeActivityMembersInjector =
        SecretCodeActivity_MembersInjector.create(Navigator_Factory.create(), secretCodePresenterProvider);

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

    // Combines three profile use cases that all read profileRepositoryProvider, so they see
    // whatever repository the application component returns at each call.
    this.linkToothbrushPresenterProvider =
        LinkToothbrushPresenter_Factory.create(listProfilesProvider, linkProfileProvider, unlinkProfileProvider);

    this.linkToothbrushActivityMembersInjector =
        LinkToothbrushActivity_MembersInjector.create(
            Navigator_Factory.create(), linkToothbrushPresenterProvider);

    this.toothbrushRepositoryProvider = new Factory<ToothbrushRepository>() {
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

    this.manageToothbrushesPresenterProvider =
        ManageToothbrushesPresenter_Factory.create(listToothbrushesProvider);

    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The sync use case takes context, the brush repository and both executors; it is created once
    // as a provider and reused by three injectors or presenters below.
    this.syncBrushesWithDeviceProvider =
        SyncBrushesWithDevice_Factory.create(
            MembersInjectors.<SyncBrushesWithDevice>noOp(),
            contextProvider,
            brushRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Takes three inputs: a Navigator, the raw manage-toothbrushes presenter provider and the sync
    // use case provider.
    this.manageToothbrushesActivityMembersInjector =
        ManageToothbrushesActivity_MembersInjector.create(
            Navigator_Factory.create(),
            manageToothbrushesPresenterProvider,
            syncBrushesWithDeviceProvider);

    this.databaseHelperProvider = new Factory<DatabaseHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DatabaseHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.databaseHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // SettingsPresenter_Factory.create() takes no dependencies, while the database helper comes
    // from the application component through the adapter above.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            Navigator_Factory.create(), databaseHelperProvider, SettingsPresenter_Factory.create());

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

    // Assembles the profile-details presenter from four use cases; the two synchronizers are wired
    // immediately before it because the factory captures them here.
    this.profileDetailsPresenterProvider =
        ProfileDetailsPresenter_Factory.create(
            getProfileSummaryProvider,
            syncBrushesWithDeviceProvider,
            profileSynchronizerProvider,
            brushesSynchronizerProvider);

    this.profileDetailsActivityMembersInjector =
        ProfileDetailsActivity_MembersInjector.create(
            Navigator_Factory.create(), profileDetailsPresenterProvider);

    // The two game activities other than GameActivity receive only a Navigator, so their injectors
    // need no presenter.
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

    // editProfileProvider is created here for the game presenter and reused later by
    // EditProfilePresenter_Factory.
    this.gamePresenterProvider =
        GamePresenter_Factory.create(editProfileProvider);

    this.gameActivityMembersInjector =
        GameActivity_MembersInjector.create(Navigator_Factory.create(), gamePresenterProvider);

    // Reads builder.activityModule directly; build() guarantees it is non-null by this point.
    this.provideAppUpdaterUtilsProvider =
        ActivityModule_ProvideAppUpdaterUtilsFactory.create(builder.activityModule);

    this.splashScreenPresenterMembersInjector =
        SplashScreenPresenter_MembersInjector.create(Navigator_Factory.create());

    // The presenter factory receives a members injector instead of constructor providers, so each
    // presenter is constructed and then gets its Navigator injected.
    this.splashScreenPresenterProvider =
        SplashScreenPresenter_Factory.create(splashScreenPresenterMembersInjector);

    // Both providers given to this injector are unmemoized, so each fragment injection asks the
    // module and the presenter factory anew.
    this.splashScreenFragmentMembersInjector =
        SplashScreenFragment_MembersInjector.create(
            provideAppUpdaterUtilsProvider, splashScreenPresenterProvider);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(registerProvider, userModelDataMapperProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(registerPresenterProvider);

    this.loginWithEmailProvider =
        LoginWithEmail_Factory.create(
            MembersInjectors.<LoginWithEmail>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            remoteSynchronizerProvider);

    // Email login adds remoteSynchronizerProvider to the usual repository and executor inputs; its
    // presenter shares the memoized data mapper.
    this.loginWithEmailPresenterProvider =
        LoginWithEmailPresenter_Factory.create(loginWithEmailProvider, userModelDataMapperProvider);

    this.loginWithEmailFragmentMembersInjector =
        LoginWithEmailFragment_MembersInjector.create(loginWithEmailPresenterProvider);

    // Reuses loginWithFacebookPresenterProvider from the activity wiring above, so that field must
    // already be set when this line runs.
    this.loginWithFacebookFragmentMembersInjector =
        LoginWithFacebookFragment_MembersInjector.create(loginWithFacebookPresenterProvider);

    this.resetPasswordProvider =
        ResetPassword_Factory.create(
            MembersInjectors.<ResetPassword>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The cached presenter stays referenced by this component for its whole lifetime, across every
    // fragment that receives it.
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(ResetPasswordPresenter_Factory.create(resetPasswordProvider));

    this.resetPasswordFragmentMembersInjector =
        ResetPasswordFragment_MembersInjector.create(resetPasswordPresenterProvider);

    // ScanDevicesPresenter_Factory.create() takes no arguments, so injecting the scan screen needs
    // nothing from the application component.
    this.scanDevicesFragmentMembersInjector =
        ScanDevicesFragment_MembersInjector.create(ScanDevicesPresenter_Factory.create());

    this.addToothbrushProvider =
        AddToothbrush_Factory.create(
            MembersInjectors.<AddToothbrush>noOp(),
            toothbrushRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // AddToothbrush feeds DevicesFoundPresenter; the fragment's injector below also receives the
    // sync use case shared with the toothbrush and profile-details screens.
    this.devicesFoundPresenterProvider =
        DevicesFoundPresenter_Factory.create(addToothbrushProvider);

    this.devicesFoundFragmentMembersInjector =
        DevicesFoundFragment_MembersInjector.create(
            devicesFoundPresenterProvider, syncBrushesWithDeviceProvider);

    this.createProfileProvider =
        CreateProfile_Factory.create(
            MembersInjectors.<CreateProfile>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.createProfilePresenterProvider =
        CreateProfilePresenter_Factory.create(createProfileProvider);

    this.createProfileFragmentMembersInjector =
        CreateProfileFragment_MembersInjector.create(createProfilePresenterProvider);

    // Built from the same CreateProfile provider as the create-profile presenter; that provider is
    // unmemoized, so the two presenters are not guaranteed one CreateProfile instance.
    this.dailyGoalPresenterProvider =
        DailyGoalPresenter_Factory.create(createProfileProvider);

    this.dailyGoalFragmentMembersInjector =
        DailyGoalFragment_MembersInjector.create(dailyGoalPresenterProvider);

    this.deleteProfileProvider =
        DeleteProfile_Factory.create(
            MembersInjectors.<DeleteProfile>noOp(),
            profileRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Edit and delete use cases are paired in one presenter; both read profileRepositoryProvider.
    this.editProfilePresenterProvider =
        EditProfilePresenter_Factory.create(editProfileProvider, deleteProfileProvider);

    // Last assignment in initialize; once it returns every MembersInjector field is non-null, so
    // any inject method can run.
    this.editProfileFragmentMembersInjector =
        EditProfileFragment_MembersInjector.create(editProfilePresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call because of the DoubleCheck on activityProvider; the
    // first call is what invokes the ActivityModule's activity method.
    return activityProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Each inject method passes its target to an injector prebuilt in initialize; members are
    // filled during this call, with new presenters and use cases obtained wherever the providers
    // are unmemoized.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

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

  @Override
  public void inject(SplashScreenFragment splashScreenFragment) {
    splashScreenFragmentMembersInjector.injectMembers(splashScreenFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(LoginWithEmailFragment loginWithEmailFragment) {
    loginWithEmailFragmentMembersInjector.injectMembers(loginWithEmailFragment);
  }

  @Override
  public void inject(LoginWithFacebookFragment loginWithFacebookFragment) {
    loginWithFacebookFragmentMembersInjector.injectMembers(loginWithFacebookFragment);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
  }

  @Override
  public void inject(AddFirstDeviceFragment addFirstDeviceFragment) {
    // This fragment has nothing to inject: the no-op injector leaves it untouched, and
    // UserComponent still requires the method.
    MembersInjectors.<AddFirstDeviceFragment>noOp().injectMembers(addFirstDeviceFragment);
  }

  @Override
  public void inject(ScanDevicesFragment scanDevicesFragment) {
    scanDevicesFragmentMembersInjector.injectMembers(scanDevicesFragment);
  }

  @Override
  public void inject(NoDevicesFoundFragment noDevicesFoundFragment) {
    // Same as the first-device fragment: a no-op injection that leaves the fragment unchanged.
    MembersInjectors.<NoDevicesFoundFragment>noOp().injectMembers(noDevicesFoundFragment);
  }

  @Override
  public void inject(DevicesFoundFragment devicesFoundFragment) {
    devicesFoundFragmentMembersInjector.injectMembers(devicesFoundFragment);
  }

  @Override
  public void inject(CreateProfileFragment createProfileFragment) {
    createProfileFragmentMembersInjector.injectMembers(createProfileFragment);
  }

  @Override
  public void inject(DailyGoalFragment dailyGoalFragment) {
    dailyGoalFragmentMembersInjector.injectMembers(dailyGoalFragment);
  }

  @Override
  public void inject(EditProfileFragment editProfileFragment) {
    editProfileFragmentMembersInjector.injectMembers(editProfileFragment);
  }

  /**
   * Collects the two required inputs; the setters reject null immediately and build() rejects any
   * input never set, so no component is created with a missing dependency.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule first, so when both inputs are missing the exception names
     * ActivityModule, for example its canonical name followed by " must be set".
     */
    public UserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException here, when the value is set, rather than later in
      // build(); calling again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated The module is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule as activityModule; initialize copies this reference into every adapter, so
      // setting a different value on the builder afterwards does not affect an already built
      // component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
