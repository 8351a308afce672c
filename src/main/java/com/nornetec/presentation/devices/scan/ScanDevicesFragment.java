package com.nornetec.presentation.devices.scan;

import com.nornetec.presentation.BaseFragment;

import javax.inject.Inject;

/**
 * Scans for toothbrushes; still to be written.
 */
public class ScanDevicesFragment extends BaseFragment {

    @Inject ScanDevicesPresenter mPresenter;
}
