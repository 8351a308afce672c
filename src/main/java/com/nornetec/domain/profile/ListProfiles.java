/*
 * Returns every stored profile by delegating straight to the repository's list stream. Params
 * carries nothing.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ListProfiles extends UseCase<List<Profile>, ListProfiles.Params> {
    private ProfileRepository mRepository;

    @Inject
    public ListProfiles(ProfileRepository repository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    public Observable<List<Profile>> buildUseCaseObservable(Params params) {
        // params is never read, so passing null here does not fail.
        return mRepository.list();
    }

    public static final class Params {
        /**
         * The private constructor forces callers to go through forListProfile.
         */
        private Params() {}

        public static Params forListProfile() {
            return new Params();
        }
    }
}
