/*
 * Reads the found register numbers from its arguments and builds the carousel on a ViewPager, with
 * a dot indicator and a count heading. It then wires the choose button to the presenter. The host
 * must supply the user component for injection in onCreate and must implement ScanDevicesListener,
 * since the choose click casts it to that type.
 */
package com.nornetec.presentation.devices.scan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the toothbrushes a scan found as a carousel whose pages can turn their toothbrush on, so
 * the user can tell which is which; choosing the one shown stores it and hands it to the host.
 */
public class DevicesFoundFragment extends BaseFragment {

    private static final String ARG_REGISTER_NUMBERS = "ARG_REGISTER_NUMBERS";

    @Inject DevicesFoundPresenter mPresenter;
    @Inject SyncBrushesWithDevice mSyncUc;

    /**
     * The list travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static DevicesFoundFragment newInstance(ArrayList<String> registerNumbers) {
        final Bundle arguments = new Bundle();
        arguments.putStringArrayList(ARG_REGISTER_NUMBERS, registerNumbers);
        final DevicesFoundFragment fragment = new DevicesFoundFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, which reads both injected fields.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_devices_found, container, false);
        final List<String> registerNumbers = getArguments().getStringArrayList(ARG_REGISTER_NUMBERS);

        final ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(new CarouselPageAdapter(getContext(), registerNumbers, mSyncUc));
        // True asks ViewPager to draw pages from last to first, since the transformer changes
        // their scale and alpha.
        viewPager.setPageTransformer(true, new CarouselPageTransformer(getContext()));
        ((TabLayout) rootView.findViewById(R.id.tab_dots)).setupWithViewPager(viewPager, true);
        ((TextView) rootView.findViewById(R.id.toothbrushes_found)).setText(getResources()
                .getQuantityString(R.plurals.toothbrushes_found, registerNumbers.size(), registerNumbers.size()));

        // The page shown decides the toothbrush. With three found and the second page current,
        // getCurrentItem is 1, and that entry's register number is the one stored.
        rootView.findViewById(R.id.choose).setOnClickListener(v -> mPresenter.addToothbrush(
                new ToothbrushModel(registerNumbers.get(viewPager.getCurrentItem())), (ScanDevicesListener) getActivity()));
        return rootView;
    }
}
