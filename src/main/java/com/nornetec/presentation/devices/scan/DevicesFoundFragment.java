package com.nornetec.presentation.devices.scan;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import javax.inject.Inject;

/**
 * Lists the toothbrushes a scan found; still to be written.
 */
public class DevicesFoundFragment extends BaseFragment {

    @Inject DevicesFoundPresenter mPresenter;
    @Inject SyncBrushesWithDevice mSyncUc;
}
