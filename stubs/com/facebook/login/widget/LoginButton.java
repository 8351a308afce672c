// Stand-in for the Facebook SDK's LoginButton: a click signs in the account the setting nornetec.facebook.uid
// names and hands a LoginResult to the registered callback (onCancel when no account is set).
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginButton extends Button {

    private final Set<String> mReadPermissions = new HashSet<>();
    private FacebookCallback<LoginResult> mCallback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReadPermissions(String... permissions) {
        mReadPermissions.addAll(Arrays.asList(permissions));
    }

    /**
     * The CallbackManager is ignored here. The SDK's button registers the callback with it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        String uid = System.getProperty("nornetec.facebook.uid");
        if (uid == null || uid.isEmpty()) {
            if (mCallback != null) {
                mCallback.onCancel();
            }
            return true;
        }
        // Every requested read permission is granted. The callback runs inside the click, before
        // performClick returns.
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), uid, new HashSet<>(mReadPermissions));
        AccessToken.setCurrentAccessToken(token);
        if (mCallback != null) {
            mCallback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
