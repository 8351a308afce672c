/*
 * Runs the add-toothbrush use case with the chosen model's register number. When the use case
 * emits the stored toothbrush, it passes the original model, not the stored one, to the listener.
 */
package com.nornetec.presentation.devices.scan;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.toothbrush.AddToothbrush;
import com.nornetec.domain.toothbrush.Toothbrush;
import com.nornetec.presentation.devices.ToothbrushModel;

import javax.inject.Inject;

/**
 * Presenter of the devices-found screen: stores the chosen toothbrush.
 */
public class DevicesFoundPresenter {

    private final AddToothbrush mAddToothbrush;

    @Inject
    public DevicesFoundPresenter(AddToothbrush addToothbrush) {
        mAddToothbrush = addToothbrush;
    }

    /**
     * Stores the toothbrush, then hands it to the listener.
     */
    public void addToothbrush(final ToothbrushModel toothbrush, final ScanDevicesListener listener) {
        mAddToothbrush.execute(new DefaultObserver<Toothbrush>() {
            @Override public void onNext(Toothbrush stored) {
                // Only onNext advances the screen; a run that ends without emitting never calls
                // the listener.
                listener.onToothbrushSelected(toothbrush);
            }
        }, AddToothbrush.Params.forAddToothbrush(toothbrush.registerNumber));
    }
}
