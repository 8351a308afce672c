package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornetec.presentation.profile.details.SyncBrushesWithDevice;

import java.util.List;

/**
 * One carousel page per toothbrush register number; for now a page only shows the number.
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
        TextView page = new TextView(mContext);
        page.setText(mRegisterNumbers.get(position));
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
