/*
 * Offers try-again and skip buttons that both go straight to the host activity, which must
 * implement ScanDevicesListener.
 */
package com.nornetec.presentation.devices.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;

/**
 * Shown when a scan finds no toothbrush: try again or skip.
 */
public class NoDevicesFoundFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_no_devices_found, container, false);
        // The cast happens when the view is created, so a host of any other type fails with
        // ClassCastException here rather than at a click.
        final ScanDevicesListener listener = (ScanDevicesListener) getActivity();
        rootView.findViewById(R.id.try_again).setOnClickListener(v -> listener.tryAgain());
        rootView.findViewById(R.id.skip).setOnClickListener(v -> listener.skip());
        return rootView;
    }
}
