/*
 * These are the callbacks the link presenter drives: an error string resource, a prompt when no
 * profile exists, the mapped profile list, and a notice after a link or unlink completes.
 */
package com.nornetec.presentation.devices.link;

import com.nornetec.presentation.profile.ProfileModel;

import java.util.List;

/**
 * Interface representing a View that will use to load data.
 */
public interface LinkToothbrushView {

    void onError(int stringRes);

    void displayCreateProfileUi();

    /**
     * Render a profile list in the UI.
     *
     * @param profileModelCollection The collection of {@link ProfileModel} that will be shown.
     */
    void onList(List<ProfileModel> profileModelCollection);

    void onLinkProfileChanged();

}
