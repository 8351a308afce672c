package com.nornetec.presentation.splashscreen;

import android.os.Bundle;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

/**
 * This is the android control for the launch screen and pre UI logics.
 */
public class SplashScreenActivity extends BaseActivity implements HasComponent<UserComponent>,
    SplashScreenFragment.SplashScreenListener, AppUpdaterUtils.UpdateListener {

  private UserComponent userComponent;
  private SplashScreenFragment mFragment;

  /**
   * The layout must be set before the fragment is added to R.id.fragmentContainer, and injection
   * must run first so navigator is set before any callback uses it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    // Before super.onCreate, which recreates a restored fragment that injects itself.
    initializeInjector();

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_layout);

    initializeActivity(savedInstanceState);
  }

  private void initializeActivity(Bundle savedInstanceState) {
    // A recreate with saved state keeps the fragment the fragment manager restored.
    if (savedInstanceState == null) {
      mFragment = new SplashScreenFragment();
      addFragment(R.id.fragmentContainer, mFragment);
    } else {
      mFragment = (SplashScreenFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
  }

  /////////////////////////////////////////////
  // B : Dependency Injection Methods
  //////////////////////////////////////////////

  private void initializeInjector() {
    // The component takes the application graph and this activity's module, and fragments get it
    // through getComponent.
    this.userComponent = DaggerUserComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();

    userComponent.inject(this);
  }

  @Override public UserComponent getComponent() {
    return userComponent;
  }

  //////////////////////////////////////////////
  //  E : Dependency Injection Methods
  /////////////////////////////////////////////

  //////////////////////////////////////////////
  // B : Action Listener Methods
  //////////////////////////////////////////////

  @Override public void onLatestVersion() {
    // Reaching the latest version skips the update prompt and goes straight to login.
    navigator.navigateToLoginWithFacebook(this);
  }

  //////////////////////////////////////////////
  // E : Action Listener Methods
  //////////////////////////////////////////////

  //////////////////////////////////////////////
  // B : Application update handlers
  //////////////////////////////////////////////

  @Override public void onSuccess(Update latestUpdate, Boolean isUpdateAvailable) {
    //noinspection ConstantConditions
    if (latestUpdate.getLatestVersion().equals("0.0.0.0") || !isUpdateAvailable) {
      // no newer version available
      navigator.navigateToLoginWithFacebook(this);
    } else {
      mFragment.showUpdateButton();
    }
  }

  /**
   * A failed update check must not block startup, so the app goes on to login.
   */
  @Override public void onFailed(AppUpdaterError error) {
    navigator.navigateToLoginWithFacebook(this);
  }

  //////////////////////////////////////////////
  // E : Application update handlers
  //////////////////////////////////////////////
}
