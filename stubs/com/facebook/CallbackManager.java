// Stand-in for the Facebook SDK's CallbackManager: the stand-in sign-in answers at once (no login activity),
// so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /** Returns whether the result was a sign-in result; none is, as sign-in never leaves the app here. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
