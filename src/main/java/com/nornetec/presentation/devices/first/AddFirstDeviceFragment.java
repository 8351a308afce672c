package com.nornetec.presentation.devices.first;

import com.nornetec.presentation.BaseFragment;

/**
 * Content of the add-first-device screen; still to be written.
 */
public class AddFirstDeviceFragment extends BaseFragment {
}
