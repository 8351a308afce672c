/*
 * Asks ListProfiles for the profiles, converts them to ProfileModel with ProfileDataMapper and
 * passes them to the view given in setView. A failure reaches the view as the unknown_error
 * string. Results arrive through the inner observer, which reads mView only when each callback
 * comes.
 */
package com.nornetec.presentation.profile.list;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.ListProfiles;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.R;
import com.nornetec.presentation.profile.ProfileDataMapper;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the signed-in user's profiles through ListProfiles and hands them to the FeedView as
 * models; setView must run before list().
 */
class FeedPresenter {

    private final ListProfiles mListProfiles;
    private FeedView mView;

    @Inject
    public FeedPresenter(ListProfiles listProfiles) {
        mListProfiles = listProfiles;
    }

    public void setView(@NonNull FeedView view) {
        mView = view;
    }

    public void list() {
        // Each call subscribes a new observer, and the result comes back later through it.
        mListProfiles.execute(new ListProfilesObserver(), ListProfiles.Params.forListProfile());
    }

    private class ListProfilesObserver extends DefaultObserver<List<Profile>> {

        @Override public void onNext(List<Profile> profiles) {
            // A new mapper is created for each result list.
            mView.onList(new ProfileDataMapper().transform(profiles));
        }

        @Override public void onError(Throwable e) {
            e.printStackTrace();
            // The view gets the same string resource whatever the error was.
            mView.onError(R.string.unknown_error);
        }
    }
}
