/*
 * Converts domain profiles into presentation models and converts models back into edit parameters.
 * transform(Profile) builds a ProfileModel through its long constructor, then copies the
 * game-state fields that the constructor does not take. The list overload maps each element
 * through it and keeps the order. toEditParams works the other way and passes a model's fields,
 * game state included, to EditProfile.Params.forEditGameProfile. The mapper has no fields, so one
 * injected instance can serve every call.
 */
package com.nornetec.presentation.profile;

import com.nornetec.domain.profile.EditProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.presentation.internal.di.PerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Profile} (in the domain layer) to {@link ProfileModel} in the
 * presentation layer.
 */
@PerActivity
public class ProfileDataMapper {

    /**
     * Constructs a {@link ProfileDataMapper}.
     */
    @Inject
    public ProfileDataMapper() {}

    /**
     * Transforms a {@link Profile} into a {@link ProfileModel}.
     *
     * @param profile without presenter logic
     * @return {@link ProfileModel}.
     */
    public ProfileModel transform(Profile profile) {
        // Null input fails fast instead of giving a model. profile.birthday must also be non-null,
        // because its year, month and day are read directly below.
        if (profile == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // The domain birthday is rebuilt as a BirthdayModel so the model carries a parcelable
        // birthday. The constructor covers only identity, personal, reminder and health fields.
        ProfileModel profileModel = new ProfileModel(profile.id, profile.apiId, profile.name,
                new BirthdayModel(profile.birthday.year, profile.birthday.month, profile.birthday.day),
                profile.gender, profile.cityId, profile.cityName,
                profile.avatarFile, profile.toothbrushRegisterNumber, profile.toothbrushApiId,
                profile.morning, profile.noon, profile.evening, profile.night, profile.dentalHealth,
                profile.isDeleted);
        // These fields are not constructor parameters and are copied one by one. A field added to
        // Profile must also be added here, or the model will lose it.
        profileModel.coins = profile.coins;
        profileModel.isDeleted = profile.isDeleted;
        profileModel.hasAlreadyPlayed = profile.hasAlreadyPlayed;
        profileModel.removed = profile.removed;
        profileModel.age = profile.age;
        profileModel.hygiene = profile.hygiene;
        profileModel.hunger = profile.hunger;
        profileModel.sleeping = profile.sleeping;
        profileModel.sounds = profile.sounds;
        profileModel.cap1Buy = profile.cap1Buy;
        profileModel.cap2Buy = profile.cap2Buy;
        profileModel.cap3Buy = profile.cap3Buy;
        profileModel.cap4Buy = profile.cap4Buy;
        profileModel.tShirtBuy = profile.tShirtBuy;
        profileModel.dressBuy = profile.dressBuy;
        profileModel.bermudaBuy = profile.bermudaBuy;
        profileModel.skirtBuy = profile.skirtBuy;
        profileModel.miniGame2BestScore = profile.miniGame2BestScore;
        profileModel.miniGame3BestScore = profile.miniGame3BestScore;
        profileModel.miniGame1BestScore = profile.miniGame1BestScore;
        // This assigns the Date reference, so the profile and the model share the same Date
        // object.
        profileModel.syncronizedAt = profile.syncronizedAt;

        return profileModel;
    }

    /**
     * Transform a Collection of {@link Profile} into a Collection of {@link ProfileModel}.
     *
     * @param profileCollection Objects to be transformed.
     * @return List of {@link ProfileModel}.
     */
    public List<ProfileModel> transform(List<Profile> profileCollection) {
        // A null list is rejected here. A null element throws from transform(Profile) instead, so
        // no partial list is ever returned.
        if (profileCollection == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // The list is presized to the input. An empty input gives an empty list.
        final List<ProfileModel> profileModelCollection = new ArrayList<>(profileCollection.size());
        for (Profile profile : profileCollection) {
            profileModelCollection.add(transform(profile));
        }

        return profileModelCollection;
    }

    /**
     * The parameters that save every field of a {@link ProfileModel}, its game state included.
     */
    public static EditProfile.Params toEditParams(ProfileModel model) {
        // The arguments are positional and must follow the order of forEditGameProfile's
        // parameters. Note that the mini-game scores are passed as 2, 3, 1, and syncronizedAt is
        // not passed at all.
        return EditProfile.Params.forEditGameProfile(model.id, model.apiId, model.name,
                model.birthday.year, model.birthday.month, model.birthday.day, model.gender,
                model.cityId, model.cityName, model.avatarFile, model.toothbrushRegisterNumber,
                model.toothbrushApiId, model.morning, model.noon, model.evening, model.night,
                model.dentalHealth, model.isDeleted, model.coins, model.hasAlreadyPlayed,
                model.removed, model.age, model.hygiene, model.hunger, model.sleeping, model.sounds,
                model.cap1Buy, model.cap2Buy, model.cap3Buy, model.cap4Buy, model.tShirtBuy,
                model.dressBuy, model.bermudaBuy, model.skirtBuy, model.miniGame2BestScore,
                model.miniGame3BestScore, model.miniGame1BestScore);
    }
}
