package com.nornetec.presentation.deenogame;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.Profile;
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

    public void save(ProfileModel m) {
        mEditProfile.execute(new DefaultObserver<Profile>() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, EditProfile.Params.forEditGameProfile(m.id, m.apiId, m.name, m.birthday.year, m.birthday.month,
                m.birthday.day, m.gender, m.cityId, m.cityName, m.avatarFile, m.toothbrushRegisterNumber,
                m.toothbrushApiId, m.morning, m.noon, m.evening, m.night, m.dentalHealth, m.isDeleted, m.coins,
                m.hasAlreadyPlayed, m.removed, m.age, m.hygiene, m.hunger, m.sleeping, m.sounds, m.cap1Buy,
                m.cap2Buy, m.cap3Buy, m.cap4Buy, m.tShirtBuy, m.dressBuy, m.bermudaBuy, m.skirtBuy,
                m.miniGame2BestScore, m.miniGame3BestScore, m.miniGame1BestScore));
    }
}
