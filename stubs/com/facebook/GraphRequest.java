// Stand-in for the Facebook SDK's GraphRequest: the "me" request answers the requested fields ("id", and
// "email" when granted) of the account signed in, as set by nornetec.facebook.uid / nornetec.facebook.email.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    /** Answers on the main thread, like the SDK's request task. */
    public void executeAsync() {
        // The response is built on the calling thread before the callback is posted. The SDK runs
        // the request off the main thread.
        final GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    private GraphResponse execute() {
        if (mAccessToken == null) {
            return new GraphResponse(null, new FacebookException("An active access token must be used"));
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : mParameters.getString("fields", "id").split(",")) {
                String name = field.trim();
                if (name.equals("id")) {
                    me.put("id", mAccessToken.getUserId());
                } else if (name.equals("email") && mAccessToken.getPermissions().contains("email")) {
                    // putOpt skips a null value, so the email is left out when the property is
                    // unset, even if it was granted.
                    me.putOpt("email", System.getProperty("nornetec.facebook.email"));
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookException(e.getMessage()));
        }
        return new GraphResponse(me, null);
    }
}
