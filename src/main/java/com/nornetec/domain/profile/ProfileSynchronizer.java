/*
 * A parameterless use case (Void input) that emits the Profile values produced by the repository's
 * synchronize call. It passes the thread executor and post-execution thread on to the UseCase base
 * class.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProfileSynchronizer extends UseCase<Profile, Void> {

    private final ProfileRepository mProfileRepository;

    @Inject
    public ProfileSynchronizer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            ProfileRepository profileRepository) {
        super(threadExecutor, postExecutionThread);
        this.mProfileRepository = profileRepository;
    }

    @Override
    public Observable<Profile> buildUseCaseObservable(Void params) {
        // Calls synchronize() again each time the observable is built; params is ignored, so null
        // is accepted.
        return mProfileRepository.synchronize();
    }
}
