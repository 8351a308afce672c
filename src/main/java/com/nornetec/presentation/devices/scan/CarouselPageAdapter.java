/*
 * Supplies the carousel's pages as plain views rather than fragments. instantiateItem inflates a
 * page for a list position, adds it to the container itself and returns that view as the page key;
 * isViewFromObject matches keys by identity, and destroyItem removes the view again. The page
 * count follows the list size, and each page's button sends the turn-on signal through the one
 * sync use case it was given.
 */
package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.DeviceUtils;
import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import java.util.List;

/**
 * One carousel page per toothbrush register number, in the toothbrush's list colour, with the
 * action that turns that toothbrush on.
 */
public class CarouselPageAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mRegisterNumbers;
    private final SyncBrushesWithDevice mSyncUc;

    public CarouselPageAdapter(Context context, List<String> registerNumbers, SyncBrushesWithDevice syncUc) {
        mContext = context;
        mRegisterNumbers = registerNumbers;
        mSyncUc = syncUc;
    }

    @Override
    public int getCount() {
        return mRegisterNumbers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String registerNumber = mRegisterNumbers.get(position);
        // The view is inflated unattached because it is added explicitly below; inflating it
        // attached and then adding it would fail, since it would already have a parent.
        final View page = LayoutInflater.from(mContext).inflate(R.layout.carousel_page_toothbrush, container, false);
        page.setBackgroundColor(DeviceUtils.getDeviceBackgroundColorInList(mContext, position));
        ((TextView) page.findViewById(R.id.register_number)).setText(registerNumber);
        // The lambda captures this page's register number, so each button signals its own
        // toothbrush whichever page is current.
        page.findViewById(R.id.turn_on).setOnClickListener(v -> mSyncUc.sendTurnOnSignal(registerNumber));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
