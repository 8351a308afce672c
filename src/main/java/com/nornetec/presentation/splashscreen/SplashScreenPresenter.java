package com.nornetec.presentation.splashscreen;

import com.nornetec.presentation.BaseActivity;

import javax.inject.Inject;

/**
 * setView must be called before either open method, or they fail on a null view.
 */
public class SplashScreenPresenter extends BaseActivity
    implements SplashScreenContract.UserActionsListener {

  private SplashScreenContract.View mSplashScreenView;

  @Inject
  public SplashScreenPresenter() {
  }

  /**
   * Set the view
   *
   * @param view is the UI interface that is being set
   */
  public void setView(SplashScreenContract.View view) {
    mSplashScreenView = view;
  }

  /**
   * Every action goes through the view, so the presenter holds no navigation logic itself.
   */
  public void openPreLogin() {
    // navigate to the pre-login ui
    mSplashScreenView.showPreLoginUi();
  }

  public void openPlayStore() {
    mSplashScreenView.showPlayStorePage();
  }
}
