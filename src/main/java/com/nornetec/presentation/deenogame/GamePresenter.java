package com.nornetec.presentation.deenogame;

import com.nornetec.domain.profile.EditProfile;

import javax.inject.Inject;

/**
 * Presenter of the game screen; it only holds its use case so far.
 */
public class GamePresenter {

    private final EditProfile mEditProfile;

    @Inject
    public GamePresenter(EditProfile editProfile) {
        mEditProfile = editProfile;
    }
}
