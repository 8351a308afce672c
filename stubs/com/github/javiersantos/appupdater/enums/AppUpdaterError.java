// Stand-in for AppUpdater's AppUpdaterError: why an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** The store could not be asked for its latest version. */
    NETWORK_NOT_AVAILABLE
}
