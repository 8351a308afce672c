/*
 * Removes a profile by id. forDelete wraps the id in Params, and buildUseCaseObservable passes it
 * to the repository's delete and returns that stream as is.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteProfile extends UseCase<Profile, DeleteProfile.Params> {
    private ProfileRepository mRepository;

    @Inject
    public DeleteProfile(ProfileRepository repository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    public Observable<Profile> buildUseCaseObservable(Params params) {
        // A missing Params is rejected before the repository is touched.
        Preconditions.checkNotNull(params);
        return mRepository.delete(params.id);
    }

    public static final class Params {
        /**
         * Any long is accepted, because no range or existence check happens before delete.
         */
        public long id;
        private Params(long id) {
            this.id = id;
        }
        public static Params forDelete(long id) {
            return new Params(id);
        }
    }
}
