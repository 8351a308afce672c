/*
 * Declares the contract for supplying the RxJava Scheduler that use case results are delivered on.
 * The profile use cases receive an implementation through their constructors.
 */
package com.nornetec.domain.executor;

import io.reactivex.Scheduler;

/**
 * MainThread (UI thread) abstraction class to make posting runnables to the main thread.
 * <p>
 * This class is an abstract representation of a class which will execute actions on the main (UI)
 * thread of an application. Is needed to perform UI manipulations after background task has finished
 * its execution or it needs to be communicated with the UI thread.
 * <p>
 * 提供mainScheduler。
 */
public interface PostExecutionThread {

	Scheduler getScheduler();
}
