/*
 * Lists all toothbrushes as a use case by returning the repository's list Observable. Params
 * carries no data and can only be obtained through forListToothbrushes.
 */
package com.nornetec.domain.toothbrush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ListToothbrushes extends UseCase<List<Toothbrush>, ListToothbrushes.Params> {

    private ToothbrushRepository mRepository;

    @Inject
    public ListToothbrushes(ToothbrushRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor,
                postExecutionThread);
        mRepository = repository;
    }

    @Override
    public Observable<List<Toothbrush>> buildUseCaseObservable(Params params) {
        // params is neither read nor checked, so even a null Params still yields the repository's
        // list.
        return mRepository.list();
    }

    /**
     * An empty marker type whose private constructor limits creation to the static factory below.
     */
    public static final class Params {

        private Params() {
        }

        public static Params forListToothbrushes() {
            return new Params();
        }

    }

}
