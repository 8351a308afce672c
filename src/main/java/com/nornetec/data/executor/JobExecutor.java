/*
 * At most three jobs run at once. Further runnables wait in the pool's unbounded queue in the
 * order they arrive.
 */
package com.nornetec.data.executor;

import com.nornetec.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs use cases on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {
    private final ExecutorService mPool = Executors.newFixedThreadPool(3);

    @Inject
    JobExecutor() {}

    @Override
    public void execute(Runnable runnable) {
        mPool.execute(runnable);
    }
}
