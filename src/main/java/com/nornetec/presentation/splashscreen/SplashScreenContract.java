package com.nornetec.presentation.splashscreen;

import com.github.javiersantos.appupdater.AppUpdaterUtils;

/**
 * Groups the splash view and its user-action callbacks so both sides share one contract.
 */
public interface SplashScreenContract {

  interface View extends AppUpdaterUtils.UpdateListener {

    /**
     * This will navigate to the pre login ui
     */
    void showPreLoginUi();
    /**
     * Opens the app's store listing so the user can update.
     */
    void showPlayStorePage();
  }

  interface UserActionsListener {

  }
}
