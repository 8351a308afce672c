/*
 * Drives the screen that links a toothbrush to a profile by running three injected use cases and
 * turning their results into calls on the attached view. list() fetches profiles, then either
 * hands mapped models to the view or asks for the create-profile screen when there are none.
 * Linking and unlinking both report through the same observer type, so the view gets one change
 * callback for either action. setView must run before any use case delivers a result, because
 * every observer callback dereferences mView without a null check.
 */
package com.nornetec.presentation.devices.link;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.LinkProfile;
import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.UnlinkProfile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.ProfileModel;

import java.util.List;

import javax.inject.Inject;

class LinkToothbrushPresenter  {

    private LinkToothbrushView mView;
    private ListProfiles mListProfiles;
    private LinkProfile mLinkProfile;
    private UnlinkProfile mUnlinkProfile;

    @Inject
    public LinkToothbrushPresenter(ListProfiles listProfiles, LinkProfile linkProfile, UnlinkProfile unlinkProfile) {
        mListProfiles = listProfiles;
        mLinkProfile = linkProfile;
        mUnlinkProfile = unlinkProfile;
    }

    public void setView(@NonNull LinkToothbrushView view) {
        this.mView = view;
    }

    public void list() {
        // Each call creates a fresh observer, so results from overlapping requests each reach the
        // view independently.
        mListProfiles.execute(new ProfileObserver(), ListProfiles.Params.forListProfile());
    }

    public void linkToothbrushToProfile(ProfileModel profileModel, ToothbrushModel toothbrushModel) {
        // The link is keyed by the profile id and the toothbrush register number, and both models
        // must be non-null because their fields are read directly.
        mLinkProfile.execute(new LinkProfileObserver(), LinkProfile.Params.forLinkProfile(profileModel.id, toothbrushModel.registerNumber));
    }

    public void unlinkProfile(ToothbrushModel toothbrushModel) {
        // Unlinking needs only the register number. It reuses LinkProfileObserver, so the view
        // gets onLinkProfileChanged for both link and unlink.
        mUnlinkProfile.execute(new LinkProfileObserver(), UnlinkProfile.Params.forUnlinkProfile(toothbrushModel.registerNumber));
    }

    private class ProfileObserver extends DefaultObserver<List<Profile>> {

        @Override public void onNext(List<Profile> profiles) {
            // A list of size 0 sends the user to profile creation instead of rendering an empty
            // list.
            if (profiles.size() > 0) {
                LinkToothbrushPresenter.this.mView.onList(new ProfileDataMapper().transform(profiles));
            } else {
                LinkToothbrushPresenter.this.mView.displayCreateProfileUi();
            }
        }

        @Override public void onError(Throwable e) {
            // Only the stack trace keeps the cause; the view always receives the same
            // unknown_error resource whatever the failure was.
            e.printStackTrace();
            LinkToothbrushPresenter.this.mView.onError(R.string.unknown_error);
        }
    }

    private class LinkProfileObserver extends DefaultObserver<Void> {

        /**
         * The result type is Void, so completion alone signals success and onNext carries nothing
         * to handle.
         */
        @Override public void onComplete() {
            LinkToothbrushPresenter.this.mView.onLinkProfileChanged();
        }

        @Override public void onError(Throwable e) {
            e.printStackTrace();
            LinkToothbrushPresenter.this.mView.onError(R.string.unknown_error);
        }

    }

}
