/*
 * Attaches a toothbrush register number to a profile. It first unlinks that number, then links it
 * to the given profile id. Whatever the two repository streams emit is passed on in sequence.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LinkProfile extends UseCase<Void, LinkProfile.Params> {
    private ProfileRepository mRepository;

    @Inject
    public LinkProfile(ProfileRepository repository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        // concatWith subscribes to link only after unlink completes, so an error from unlink means
        // link is never subscribed. Both repository methods are still called right away, when this
        // stream is built.
        return mRepository.unlink(params.toothbrushRegisterNumber)
                .concatWith(mRepository.link(params.profileId, params.toothbrushRegisterNumber));
    }

    public static final class Params {
        public long profileId;
        public String toothbrushRegisterNumber;

        private Params(long profileId, String toothbrushRegisterNumber) {
            this.profileId = profileId;
            this.toothbrushRegisterNumber = toothbrushRegisterNumber;
        }

        /**
         * Both values are stored as given. A null register number is not checked here before
         * reaching unlink and link.
         */
        public static Params forLinkProfile(long profileId, String toothbrushRegisterNumber) {
            return new Params(profileId, toothbrushRegisterNumber);
        }
    }
}
