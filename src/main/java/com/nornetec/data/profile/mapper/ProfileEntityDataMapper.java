/*
 * Turns a stored ProfileEntity into the domain Profile. transform passes the core fields through
 * the Profile constructor, wrapping the birthday string in a Birthday, then copies the coin, care,
 * purchase, mini-game and sync fields one by one. A null entity gives null.
 */
package com.nornetec.data.profile.mapper;

import com.nornetec.data.profile.ProfileEntity;
import com.nornetec.domain.profile.Birthday;
import com.nornetec.domain.profile.Profile;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one shared instance serves every caller.
 */
@Singleton
public class ProfileEntityDataMapper {

    @Inject
    public ProfileEntityDataMapper() {

    }

    /**
     * Returns null only when entity is null; otherwise a Profile carrying every field of the
     * entity.
     */
    public Profile transform(ProfileEntity entity) {
        Profile profile = null;

        if (entity != null) {
            // The raw birthday string goes to Birthday unchanged; any parsing happens inside that
            // class.
            profile = new Profile(entity.id, entity.apiId, entity.name, new Birthday(entity.birthday),
                    entity.gender, entity.cityId, entity.cityName, entity.avatarFile, entity.toothbrushRegisterNumber, entity.toothbrushApiId, entity.morning, entity.noon, entity.evening, entity.night, entity.dentalHealth, entity.isDeleted);
        }

        if (profile == null) {
            return null;
        }

        // isDeleted is passed to the constructor and assigned again here; the other fields from
        // this point on are not constructor arguments and must be copied by hand, so a new
        // ProfileEntity field also needs a line here.
        profile.coins = entity.coins;
        profile.isDeleted = entity.isDeleted;
        profile.hasAlreadyPlayed = entity.hasAlreadyPlayed;
        profile.removed = entity.removed;

        profile.age = entity.age;
        profile.hygiene = entity.hygiene;
        profile.hunger = entity.hunger;
        profile.sleeping = entity.sleeping;

        profile.sounds = entity.sounds;
        profile.cap1Buy = entity.cap1Buy;
        profile.cap2Buy = entity.cap2Buy;
        profile.cap3Buy = entity.cap3Buy;
        profile.cap4Buy = entity.cap4Buy;

        profile.tShirtBuy = entity.tShirtBuy;
        profile.dressBuy = entity.dressBuy;
        profile.bermudaBuy = entity.bermudaBuy;
        profile.skirtBuy = entity.skirtBuy;

        profile.miniGame2BestScore = entity.miniGame2BestScore;
        profile.miniGame3BestScore = entity.miniGame3BestScore;
        profile.miniGame1BestScore = entity.miniGame1BestScore;

        // Copied last; the rest of Profile is already filled before this point.
        profile.syncronizedAt = entity.syncronizedAt;

        return profile;
    }
}
