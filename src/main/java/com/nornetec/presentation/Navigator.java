/*
 * Moves the user between screens. Each method asks the target activity's getCallingIntent for its
 * Intent, passing extra data such as a profile, list position, toothbrush or email, and starts it
 * from the given Context or BaseActivity. Methods up to navigateToRegister do nothing when the
 * context is null, while the later methods do not check for null. Screens whose outcome the caller
 * needs are started for a result with ADD_PROFILE_RESULT or the caller's request code. The game
 * screens can instead forward that result to the activity that asked for it.
 */
package com.nornetec.presentation;

import android.content.Context;
import android.content.Intent;

import com.nornetec.presentation.deenogame.NornetecGameEggActivity;
import com.nornetec.presentation.deenogame.NornetecGameHistoryActivity;
import com.nornetec.presentation.deenogame.GameActivity;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.devices.first.AddFirstDeviceActivity;
import com.nornetec.presentation.devices.link.LinkToothbrushActivity;
import com.nornetec.presentation.devices.manage.ManageToothbrushesActivity;
import com.nornetec.presentation.devices.scan.ScanDevicesActivity;
import com.nornetec.presentation.onboarding.OnBoardingActivity;
import com.nornetec.presentation.privacynotice.PrivacyNoticeActivity;
import com.nornetec.presentation.profile.ProfileModel;
import com.nornetec.presentation.profile.create.CreateProfileActivity;
import com.nornetec.presentation.profile.details.ProfileDetailsActivity;
import com.nornetec.presentation.profile.edit.EditProfileActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.settings.SettingsActivity;
import com.nornetec.presentation.user.login.email.LoginWithEmailActivity;
import com.nornetec.presentation.user.login.facebook.LoginWithFacebookActivity;
import com.nornetec.presentation.user.password.ResetPasswordActivity;
import com.nornetec.presentation.user.register.RegisterActivity;
import com.nornetec.presentation.user.secretcode.SecretCodeActivity;
import com.nornetec.presentation.user.terms.UserTermsActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class Navigator {

    /**
     * Request codes for startActivityForResult; they are distinct so onActivityResult can tell
     * which screen returned.
     */
    public static final int EDIT_PROFILE_RESULT = 1000;
    public static final int ADD_PROFILE_RESULT = 2000;

    /**
     * The class has no state, so Dagger can build it with this empty constructor and every
     * instance behaves the same.
     */
    @Inject
    public Navigator() {
        //empty
    }

    public void navigateToUserTerms(Context context) {
        // A null context, such as a detached fragment's getActivity(), turns the call into a no-op
        // instead of a crash.
        if (context != null) {
            Intent intentToLaunch = UserTermsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToPrivacyPolicy(Context context) {
        if (context != null) {
            Intent intentToLaunch = PrivacyNoticeActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToResetPassword(Context context) {
        if (context != null) {
            Intent intentToLaunch = ResetPasswordActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToLoginWithEmail(Context context) {
        if (context != null) {
            Intent intentToLaunch = LoginWithEmailActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToLoginWithFacebook(Context context) {
        // Defaults to showing the onboarding screens.
        navigateToLoginWithFacebook(context, true);
    }

    public void navigateToLoginWithFacebook(Context context, boolean showOnBoarding) {
        if (context != null) {
            Intent intentToLaunch = LoginWithFacebookActivity
                    .getCallingIntent(context, showOnBoarding);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToRegister(Context context) {
        if (context != null) {
            Intent intentToLaunch = RegisterActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToFeed(@NotNull Context context) {
        Intent intentToLaunch = FeedActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    public void navigateToFeed(@NotNull Context context, String profileId) {
        Intent intentToLaunch = FeedActivity.getCallingIntent(context, profileId);
        context.startActivity(intentToLaunch);
    }

    public void navigateToFeed(Context context, int position, ProfileModel profile) {
        Intent intentToLaunch = FeedActivity.getCallingIntent(context, position, profile);
        context.startActivity(intentToLaunch);
    }

    public void navigateToAddFirstDevice(@NotNull Context context) {
        Intent intentToLaunch = AddFirstDeviceActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    public void navigateToScanDevices(@NotNull Context context) {
        Intent intentToLaunch = ScanDevicesActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    /**
     * Started for a result with ADD_PROFILE_RESULT, so the outcome returns to this activity's
     * onActivityResult under that code. The overload that takes a Context and a toothbrush opens
     * the same screen without expecting a result.
     */
    public void navigateToCreateProfile(@NotNull BaseActivity activity) {
        Intent intentToLaunch = CreateProfileActivity.getCallingIntent(activity);
        activity.startActivityForResult(intentToLaunch, ADD_PROFILE_RESULT);
    }

    public void navigateToCreateProfile(@NotNull Context context, ToothbrushModel selectedToothbrush) {
        Intent intentToLaunch = CreateProfileActivity.getCallingIntent(context, selectedToothbrush);
        context.startActivity(intentToLaunch);
    }

    /**
     * backgroundColor is passed to the link screen's intent unchanged.
     */
    public void navigateToLinkToothbrush(@NotNull Context context, ToothbrushModel selectedToothbrush, int backgroundColor) {
        Intent intentToLaunch = LinkToothbrushActivity.getCallingIntent(context, selectedToothbrush, backgroundColor);
        context.startActivity(intentToLaunch);
    }

    public void navigateToManageToothbrushes(@NotNull Context context) {
        Intent intentToLaunch = ManageToothbrushesActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    public void navigateToSettings(Context context) {
        Intent intentToLaunch = SettingsActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    public void navigateToOnBoarding(Context context) {
        Intent intentToLaunch = OnBoardingActivity.getCallingIntent(context);
        context.startActivity(intentToLaunch);
    }

    /**
     * Takes a BaseActivity rather than a Context because startActivityForResult is an Activity
     * method; the result comes back under the caller's requestCode.
     */
    public void navigateToProfileEdit(BaseActivity activity, int position, ProfileModel profileToEdit, int requestCode) {
        Intent intentToLaunch = EditProfileActivity.getCallingIntent(activity, position, profileToEdit);
        activity.startActivityForResult(intentToLaunch, requestCode);
    }

    /**
     * facebookUid is a primitive long here, so callers cannot pass null and must supply a value
     * even for users without one.
     */
    public void navigateToSecretCode(Context context, String email, long facebookUid) {
        Intent intentToLaunch = SecretCodeActivity.getCallingIntent(context, email, facebookUid);
        context.startActivity(intentToLaunch);
    }

    public void navigateToProfileDetails(BaseActivity activity, int position, ProfileModel profileToEdit, int requestCode) {
        Intent intentToLaunch = ProfileDetailsActivity.getCallingIntent(activity, position, profileToEdit);
        activity.startActivityForResult(intentToLaunch, requestCode);
    }

    public void navigateToNornetecHistory(BaseActivity activity, int position, ProfileModel profile, int requestCode) {
        Intent intentToLaunch = NornetecGameHistoryActivity.getCallingIntent(activity, position, profile);
        activity.startActivityForResult(intentToLaunch, requestCode);
    }

    public void navigateToNornetecGameEgg(BaseActivity activity, int position, ProfileModel profileToEdit, int requestCode) {
        Intent intentToLaunch = NornetecGameEggActivity.getCallingIntent(activity, position, profileToEdit);
        // FLAG_ACTIVITY_FORWARD_RESULT passes the calling activity's own result target to the new
        // screen, so whatever the egg screen returns goes to whoever started the caller. Android
        // rejects this flag when a result is also requested, so plain startActivity is used.
        activity.startActivity(intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
    }

    public void navigateToNornetecGame(BaseActivity activity, int position, ProfileModel profileToEdit, int requestCode) {
        Intent intentToLaunch = GameActivity.getCallingIntent(activity, position, profileToEdit);
        // Coming from the egg screen, the game takes over the result the egg screen was expected
        // to deliver, so a chain from activity A to the egg screen to the game still reports back
        // to A. From any other screen the game is started for a result under requestCode.
        if (activity instanceof NornetecGameEggActivity) {
            activity.startActivity(intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        } else {
            activity.startActivityForResult(intentToLaunch, requestCode);
        }
    }
}
