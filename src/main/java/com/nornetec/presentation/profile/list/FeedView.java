package com.nornetec.presentation.profile.list;

import com.nornetec.presentation.profile.ProfileModel;

import java.util.List;

/**
 * Callbacks FeedPresenter drives: the profiles to show, or an error string resource.
 */
interface FeedView {

    void onList(List<ProfileModel> profiles);

    void onError(int stringRes);
}
