package com.nornetec.domain.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer whose callbacks do nothing unless a subclass overrides them.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
