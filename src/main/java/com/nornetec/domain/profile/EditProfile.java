/*
 * Saves changes to an existing profile. Callers pick one of two static builders in Params.
 * forEditProfile covers the basic fields. forEditGameProfile adds the pet game's state: coins,
 * care levels, sounds, bought clothes and the mini-games' best scores. Both builders
 * immediately assemble a Profile, including a Birthday from year, month and day. The use case
 * itself therefore only checks Params and passes that Profile to the repository's save, with true
 * as the second argument. The UseCase base handles threading through the executor and
 * post-execution thread given to the constructor.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

public class EditProfile extends UseCase<Profile, EditProfile.Params> {
    private ProfileRepository mRepository;

    @Inject
    public EditProfile(ProfileRepository repository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    public Observable<Profile> buildUseCaseObservable(Params params) {
        // A null Params throws here, before save is invoked.
        Preconditions.checkNotNull(params);
        // The Profile built inside Params is handed to save as is, and the stream save returns is
        // returned directly.
        return mRepository.save(params.profile, true);
    }

    /**
     * Unlike the create variant, this includes the local id, the server apiId and the toothbrush's
     * apiId, all of which are passed into the Profile.
     */
    public static final class Params {
        public Profile profile;

        /**
         * Basic form. It uses the sixteen-argument Profile constructor and sets none of the
         * game fields itself.
         */
        private Params(long id, String apiId, String name, short year, byte month, byte day,
                       byte gender, String cityId, String cityName, File avatarFile,
                       String toothbrushRegisterNumber, String toothbrushApiId, boolean morning,
                       boolean noon, boolean evening, boolean night, float dentalHealth,
                       boolean isDeleted) {
            // The argument order must match the Profile constructor exactly. Many neighbouring
            // arguments share a type, so a swap of two booleans or two Strings would still
            // compile.
            this.profile = new Profile(id,
                    apiId,
                    name,
                    new Birthday(year, month, day),
                    gender,
                    cityId,
                    cityName,
                    avatarFile,
                    toothbrushRegisterNumber,
                    toothbrushApiId,
                    morning,
                    noon,
                    evening,
                    night,
                    dentalHealth,
                    isDeleted);
        }

        /**
         * Game form. Most game fields are boxed, so null may be passed for any of them except
         * hasAlreadyPlayed, which is a primitive boolean and must always be given.
         */
        private Params(long id, String apiId, String name, short year, byte month, byte day,
                       byte gender, String cityId, String cityName, File avatarFile,
                       String toothbrushRegisterNumber, String toothbrushApiId, boolean morning,
                       boolean noon, boolean evening, boolean night, float dentalHealth,
                       boolean isDeleted, Integer coins, boolean hasAlreadyPlayed, Boolean removed,
                       Integer age, Float hygiene, Float hunger, Float sleeping, Boolean sounds,
                       Boolean cap1Buy, Boolean cap2Buy, Boolean cap3Buy, Boolean cap4Buy,
                       Boolean tShirtBuy, Boolean dressBuy, Boolean bermudaBuy, Boolean skirtBuy,
                       Integer miniGame2BestScore, Integer miniGame3BestScore,
                       Integer miniGame1BestScore) {
            this.profile = new Profile(id,
                    apiId,
                    name,
                    new Birthday(year, month, day),
                    gender,
                    cityId,
                    cityName,
                    avatarFile,
                    toothbrushRegisterNumber,
                    toothbrushApiId,
                    morning,
                    noon,
                    evening,
                    night,
                    dentalHealth,
                    isDeleted,
                    coins,
                    hasAlreadyPlayed,
                    removed,
                    age,
                    hygiene,
                    hunger,
                    sleeping,
                    sounds,
                    cap1Buy,
                    cap2Buy,
                    cap3Buy,
                    cap4Buy,
                    tShirtBuy,
                    dressBuy,
                    bermudaBuy,
                    skirtBuy,
                    miniGame2BestScore,
                    miniGame3BestScore,
                    miniGame1BestScore);
        }

        /**
         * The birthday parts arrive as short and byte, so callers must narrow their values first,
         * for example (short) 2010, (byte) 7, (byte) 4.
         */
        public static Params forEditProfile(long id, String apiId, String name, short year,
                                            byte month, byte day, byte gender, String cityId,
                                            String cityName, File avatarFile,
                                            String toothbrushRegisterNumber, String toothbrushApiId,
                                            boolean morning, boolean noon, boolean evening,
                                            boolean night, float dentalHealth, boolean isDeleted) {
            return new Params(id, apiId, name, year, month, day, gender, cityId, cityName,
                    avatarFile, toothbrushRegisterNumber, toothbrushApiId, morning, noon, evening,
                    night, dentalHealth, isDeleted);

        }

        /**
         * Forwards every argument, in the same order, to the game constructor. Adding a field
         * means updating this signature, that constructor and the Profile call together.
         */
        public static Params forEditGameProfile(long id, String apiId, String name, short year,
                                                byte month, byte day, byte gender, String cityId,
                                                String cityName, File avatarFile,
                                                String toothbrushRegisterNumber,
                                                String toothbrushApiId, boolean morning,
                                                boolean noon, boolean evening, boolean night,
                                                float dentalHealth, boolean isDeleted,
                                                Integer coins, boolean hasAlreadyPlayed,
                                                Boolean removed, Integer age, Float hygiene,
                                                Float hunger, Float sleeping, Boolean sounds,
                                                Boolean cap1Buy, Boolean cap2Buy, Boolean cap3Buy,
                                                Boolean cap4Buy, Boolean tShirtBuy,
                                                Boolean dressBuy, Boolean bermudaBuy,
                                                Boolean skirtBuy, Integer miniGame2BestScore,
                                                Integer miniGame3BestScore,
                                                Integer miniGame1BestScore) {
            return new Params(id, apiId, name, year, month, day, gender, cityId, cityName,
                    avatarFile, toothbrushRegisterNumber, toothbrushApiId, morning, noon, evening,
                    night, dentalHealth, isDeleted, coins, hasAlreadyPlayed, removed, age, hygiene,
                    hunger, sleeping, sounds, cap1Buy, cap2Buy, cap3Buy, cap4Buy, tShirtBuy,
                    dressBuy, bermudaBuy, skirtBuy, miniGame2BestScore, miniGame3BestScore,
                    miniGame1BestScore);

        }
    }
}
