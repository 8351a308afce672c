package com.nornetec.presentation.profile.list;

import com.nornetec.domain.profile.ListProfiles;

import javax.inject.Inject;

/**
 * Presenter of the profile feed; it only holds its use case so far.
 */
class FeedPresenter {

    private final ListProfiles mListProfiles;

    @Inject
    public FeedPresenter(ListProfiles listProfiles) {
        mListProfiles = listProfiles;
    }
}
