/*
 * Builds the reactive pipeline for adding a new profile. Callers make a Params with
 * forCreateProfile, which packs the raw fields into a Profile and Birthday. The UseCase base then
 * runs buildUseCaseObservable with the executor and post-execution thread given at construction.
 * Before the profile is handed to the repository's add, any toothbrush register number it carries
 * is first passed to unlink.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

/**
 * Use case for creating a profile
 */
public class CreateProfile extends UseCase<Profile, CreateProfile.Params> {
    private ProfileRepository mRepository;

    @Inject
    public CreateProfile(ProfileRepository repository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    public Observable<Profile> buildUseCaseObservable(Params params) {
        // A null Params fails here, when the stream is built, rather than later inside the stream.
        Preconditions.checkNotNull(params);
        // Profiles created without a toothbrush skip the unlink call entirely. With one, the
        // unlink runs first and add is called only once it completes.
        if (params.profile.toothbrushRegisterNumber != null)
            return mRepository.unlink(params.profile.toothbrushRegisterNumber).ignoreElements()
                    .andThen(Observable.defer(() -> mRepository.add(params.profile)));
        // The stream returned by add is returned directly, so its emitted Profile reaches the
        // subscriber unchanged.
        return mRepository.add(params.profile);
    }

    /**
     * The constructor is private, so only the static forCreateProfile can build this. The Profile
     * is fully assembled at that point, with the Birthday made from year, month and day.
     */
    public static final class Params {
        public Profile profile;
        private Params(String name, short year, byte month, byte day, byte gender, String cityId,
                       String cityName, File avatarFile, String toothbrushRegisterNumber,
                       boolean morning, boolean noon, boolean evening, boolean night,
                       float dentalHealth, boolean isDeleted) {
            this.profile = new Profile(name,
                    new Birthday(year, month, day),
                    gender,
                    cityId,
                    cityName,
                    avatarFile,
                    toothbrushRegisterNumber,
                    morning,
                    noon,
                    evening,
                    night,
                    dentalHealth,
                    isDeleted);
        }

        public static Params forCreateProfile(String name, short year, byte month, byte day,
                                              byte gender, String cityId, String cityName,
                                              File avatarFile, String toothbrushRegisterNumber,
                                              boolean morning, boolean noon, boolean evening,
                                              boolean night, float dentalHealth, boolean isDeleted) {
            return new Params(name, year, month, day, gender, cityId, cityName, avatarFile,
                    toothbrushRegisterNumber, morning, noon, evening, night, dentalHealth, isDeleted);

        }
    }
}
