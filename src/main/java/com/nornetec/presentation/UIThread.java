/*
 * Gives use cases the main-thread scheduler, so the observers attached in UseCase.execute receive
 * their callbacks on the thread where views may be touched.
 */
package com.nornetec.presentation;

import com.nornetec.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers use case results on Android's main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    UIThread() {}

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
