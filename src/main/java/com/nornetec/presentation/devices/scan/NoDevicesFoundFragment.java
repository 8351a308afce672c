package com.nornetec.presentation.devices.scan;

import com.nornetec.presentation.BaseFragment;

/**
 * Shown when a scan finds no toothbrush; still to be written.
 */
public class NoDevicesFoundFragment extends BaseFragment {
}
