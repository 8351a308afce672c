/*
 * A use case that unlinks a toothbrush, named by its register number, by handing that number to
 * ProfileRepository.unlink and emitting that Observable. Callers wrap the number with
 * Params.forUnlinkProfile.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UnlinkProfile extends UseCase<Void, UnlinkProfile.Params> {

    private ProfileRepository mRepository;

    @Inject
    public UnlinkProfile(ProfileRepository repository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // A null params throws here before the repository is touched; a null register number
        // inside Params is passed on unchecked.
        Preconditions.checkNotNull(params);
        return mRepository.unlink(params.toothbrushRegisterNumber);
    }

    public static final class Params {
        public String toothbrushRegisterNumber;

        /**
         * Private, so the static factory method below is the only way to create Params.
         */
        private Params(String toothbrushRegisterNumber) {
            this.toothbrushRegisterNumber = toothbrushRegisterNumber;
        }

        public static Params forUnlinkProfile(String toothbrushRegisterNumber) {
            return new Params(toothbrushRegisterNumber);
        }
    }

}
