package com.nornetec.domain.executor;

import java.util.concurrent.Executor;

/**
 * {@link java.util.concurrent.Executor} abstraction class to make executing {@link com.nornetec.domain.interactor.UseCase}
 * out of he UI thread.
 * <p>
 * This interface, if implemented correctly, will execute interactors on a background thread and it
 * will notify termination using the {@link com.nornetec.domain.executor.PostExecutionThread} passed
 * for accomplish this.
 */
public interface ThreadExecutor extends Executor {
}
