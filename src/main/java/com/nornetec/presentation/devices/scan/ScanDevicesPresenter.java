/*
 * Presenter for the device scan screen: setView stores the view it works with, and injection
 * builds it through its no-argument constructor.
 */
package com.nornetec.presentation.devices.scan;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.user.User;

import javax.inject.Inject;

public class ScanDevicesPresenter {
    private ScanDevicesView mView;

    @Inject
    public ScanDevicesPresenter() { }

    public void setView(@NonNull ScanDevicesView view) {
        mView = view;
    }

    public void initialize() { }

    /**
     * Receives User emissions and errors through the DefaultObserver callbacks.
     */
    private final class ScanDevicesObserver extends DefaultObserver<User> {
        @Override
        public void onNext(User user) { }

        @Override
        public void onError(Throwable e) { }
    }
}
