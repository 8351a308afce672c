/*
 * These are the callbacks ManageToothbrushesPresenter drives: an error string resource, a prompt
 * when the user has no toothbrushes, and the mapped toothbrush list to render.
 */
package com.nornetec.presentation.devices.manage;

import com.nornetec.presentation.devices.ToothbrushModel;

import java.util.List;

/**
 * Interface representing a View that will use to load data.
 */
public interface ManageToothbrushesView {

    void onError(int stringRes);

    void displayAddFirstDeviceUi();

    /**
     * Render a toothbrush list in the UI.
     *
     * @param toothbrushModelCollection The collection of {@link ToothbrushModel} that will be shown.
     */
    void onList(List<ToothbrushModel> toothbrushModelCollection);

}
