/*
 * Inflates the invitation layout and forwards a press of its add_device button to the hosting
 * activity.
 */
package com.nornetec.presentation.devices.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;

/**
 * Content of the add-first-device screen: an invitation and the button that adds a toothbrush.
 */
public class AddFirstDeviceFragment extends BaseFragment {

    /**
     * The host activity must implement this; the click handler casts getActivity() to this
     * interface and throws ClassCastException otherwise.
     */
    public interface AddFirstDeviceListener {
        void onAddDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_add_first_device, container, false);
        rootView.findViewById(R.id.add_device).setOnClickListener(v -> ((AddFirstDeviceListener) getActivity()).onAddDevice());
        return rootView;
    }
}
