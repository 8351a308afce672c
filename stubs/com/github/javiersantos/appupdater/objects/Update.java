// Stand-in for AppUpdater's Update: the latest version published in the store.
package com.github.javiersantos.appupdater.objects;

public class Update {

    private final String mLatestVersion;

    public Update(String latestVersion) {
        mLatestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return mLatestVersion;
    }
}
