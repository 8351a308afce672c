/*
 * Turns a profile into edit parameters and runs the EditProfile use case with them, on the threads
 * that UseCase chooses.
 */
package com.nornetec.presentation.deenogame;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.profile.ProfileDataMapper;
import com.nornetec.presentation.profile.ProfileModel;

import javax.inject.Inject;

/**
 * Stores and uploads the game state of a profile.
 */
public class GamePresenter {

    private final EditProfile mEditProfile;

    @Inject
    public GamePresenter(EditProfile editProfile) {
        mEditProfile = editProfile;
    }

    /**
     * The observer overrides only onError, so a success is ignored and a failure is only printed;
     * the caller is not told in either case.
     */
    public void save(ProfileModel profile) {
        mEditProfile.execute(new DefaultObserver<Profile>() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, ProfileDataMapper.toEditParams(profile));
    }
}
