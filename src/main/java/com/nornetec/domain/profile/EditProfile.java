/*
 * Saves changes to an existing profile. Callers pick one of two static builders in Params.
 * forEditProfile covers the basic fields. forEditGameProfile adds level, premium, sharing, body
 * metrics, reminder and report switches, display settings and streak counters. Both builders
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
    public EditProfile(ProfileRepository mRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread thread) {
        super(threadExecutor, thread);
        this.mRepository = mRepository;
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
     * Unlike the create variant, this includes an id, a last name and a nickname, all of which are
     * passed into the Profile.
     */
    public static final class Params {
        public Profile profile;

        /**
         * Basic form. It uses the sixteen-argument Profile constructor and sets none of the
         * extended fields itself.
         */
        private Params(long id, String name, String lastName, short year, byte month, byte day,
                       byte gender, String email, String phone, File avatar, String nickname,
                       String toothbrushId, boolean notification, boolean effects, boolean vibrations,
                       boolean syncData, float height, boolean main) {
            // The argument order must match the Profile constructor exactly. Many neighbouring
            // arguments share a type, so a swap of two booleans or two Strings would still
            // compile.
            this.profile = new Profile(id,
                    name,
                    lastName,
                    new Birthday(year, month, day),
                    gender,
                    email,
                    phone,
                    avatar,
                    nickname,
                    toothbrushId,
                    notification,
                    effects,
                    vibrations,
                    syncData,
                    height,
                    main);
        }

        /**
         * Extended form. Most extra fields are boxed, so null may be passed for any of them except
         * isPremium, which is a primitive boolean and must always be given.
         */
        private Params(long id, String name, String lastName, short year, byte month, byte day,
                       byte gender, String email, String phone, File avatar, String nickname,
                       String toothbrushId, boolean notification, boolean effects, boolean vibrations,
                       boolean syncData, float height, boolean main, Integer level, boolean isPremium,
                       Boolean shareData, Integer points, Float heightCm, Float weightKg,
                       Float bmi, Boolean reminderEnabled, Boolean sharingEnabled,
                       Boolean morningReminder, Boolean eveningReminder,
                       Boolean weeklyReport, Boolean monthlyReport,
                       Boolean soundEnabled, Boolean vibrationEnabled,
                       Boolean darkMode, Integer dailyGoalMinutes, Integer currentStreak,
                       Integer totalBrushes) {
            // Both height and heightCm are forwarded. Nothing here reconciles them, and bmi is
            // passed through rather than computed from heightCm and weightKg.
            this.profile = new Profile(id,
                    name,
                    lastName,
                    new Birthday(year, month, day),
                    gender,
                    email,
                    phone,
                    avatar,
                    nickname,
                    toothbrushId,
                    notification,
                    effects,
                    vibrations,
                    syncData,
                    height,
                    main,
                    level,
                    isPremium,
                    shareData,
                    points,
                    heightCm,
                    weightKg,
                    bmi,
                    reminderEnabled,
                    sharingEnabled,
                    morningReminder,
                    eveningReminder,
                    weeklyReport,
                    monthlyReport,
                    soundEnabled,
                    vibrationEnabled,
                    darkMode,
                    dailyGoalMinutes,
                    currentStreak,
                    totalBrushes);
        }

        /**
         * The birthday parts arrive as short and byte, so callers must narrow their values first,
         * for example (short) 2010, (byte) 7, (byte) 4.
         */
        public static Params forEditProfile(long id, String name, String lastName, short year,
                                            byte month, byte day, byte gender, String email,
                                            String phone, File avatar, String nickname, String toothbrushId,
                                            boolean notification, boolean effects, boolean vibrations,
                                            boolean syncData, float height, boolean main) {
            return new Params(id, name, lastName, year, month, day, gender, email, phone,
                    avatar, nickname, toothbrushId, notification, effects, vibrations, syncData, height, main);

        }

        /**
         * Forwards every argument, in the same order, to the extended private constructor. Adding
         * a field means updating this signature, that constructor and the Profile call together.
         */
        public static Params forEditGameProfile(long id, String name, String lastName, short year,
                                                byte month, byte day, byte gender, String email,
                                                String phone, File avatar, String nickname,
                                                String toothbrushId, boolean notification,
                                                boolean effects, boolean vibrations, boolean syncData,
                                                float height, boolean main, Integer level,
                                                boolean isPremium, Boolean shareData, Integer points,
                                                Float heightCm, Float weightKg, Float bmi,
                                                Boolean reminderEnabled, Boolean sharingEnabled,
                                                Boolean morningReminder, Boolean eveningReminder,
                                                Boolean weeklyReport, Boolean monthlyReport,
                                                Boolean soundEnabled, Boolean vibrationEnabled,
                                                Boolean darkMode, Integer dailyGoalMinutes,
                                                Integer currentStreak, Integer totalBrushes) {
            return new Params(id, name, lastName, year, month, day, gender, email, phone,
                    avatar, nickname, toothbrushId, notification, effects, vibrations, syncData,
                    height, main, level, isPremium, shareData, points, heightCm, weightKg, bmi,
                    reminderEnabled, sharingEnabled, morningReminder, eveningReminder,
                    weeklyReport, monthlyReport, soundEnabled, vibrationEnabled, darkMode,
                    dailyGoalMinutes, currentStreak, totalBrushes);

        }
    }
}
