/*
 * Adds a toothbrush through the repository as a use case. Callers build Params from a register
 * number, and buildUseCaseObservable hands the Toothbrush held by Params to the repository's add,
 * returning that Observable unchanged. The thread executor and post-execution thread are only
 * passed on to the UseCase constructor.
 */
package com.nornetec.domain.toothbrush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddToothbrush extends UseCase<Toothbrush, AddToothbrush.Params> {

    private ToothbrushRepository mRepository;

    @Inject
    public AddToothbrush(ToothbrushRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    public Observable<Toothbrush> buildUseCaseObservable(Params params) {
        // A null Params fails here, before the repository is reached.
        Preconditions.checkNotNull(params);
        return mRepository.add(params.toothbrush);
    }

    public static final class Params {
        public Toothbrush toothbrush;

        private Params(String registerNumber) {
            // The new toothbrush starts with userId 0L, and the register number is stored as
            // given, even when it is null or empty.
            this.toothbrush = new Toothbrush(registerNumber, 0L);
        }

        public static Params forAddToothbrush(String registerNumber) {
            return new Params(registerNumber);
        }
    }

}
