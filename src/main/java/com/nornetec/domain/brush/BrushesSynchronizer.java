/*
 * Use case whose observable is exactly BrushRepository.synchronize(). The ThreadExecutor and
 * PostExecutionThread it receives are passed on unchanged to the UseCase base class.
 */
package com.nornetec.domain.brush;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BrushesSynchronizer extends UseCase<Brush, Void> {

    private final BrushRepository mBrushRepository;

    @Inject
    public BrushesSynchronizer(final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread, final BrushRepository brushRepository) {
        super(threadExecutor, postExecutionThread);
        this.mBrushRepository = brushRepository;
    }

    @Override
    public Observable<Brush> buildUseCaseObservable(Void params) {
        return this.mBrushRepository.synchronize();
    }
}
