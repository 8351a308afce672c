package com.nornetec.presentation.devices.scan;

import com.nornetec.domain.toothbrush.AddToothbrush;

import javax.inject.Inject;

/**
 * Presenter of the devices-found screen; it only holds its use case so far.
 */
public class DevicesFoundPresenter {

    private final AddToothbrush mAddToothbrush;

    @Inject
    public DevicesFoundPresenter(AddToothbrush addToothbrush) {
        mAddToothbrush = addToothbrush;
    }
}
