// Stand-in for AppUpdater's AppUpdaterUtils: asks the app store (here the setting nornetec.store.version,
// by default the installed versionName) for the latest version and reports it on the main thread.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context mContext;
    private UpdateListener mListener;

    public AppUpdaterUtils(Context context) {
        mContext = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Compares the store's latest version with the installed one; the listener is called on the main thread.
     */
    public void start() {
        String installed;
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        final String latest = System.getProperty("nornetec.store.version", installed);
        final String current = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) {
                return;
            }
            if (latest == null || latest.isEmpty()) {
                // The store has no published version to report.
                mListener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
            } else {
                mListener.onSuccess(new Update(latest), !latest.equals(current));
            }
        });
    }
}
