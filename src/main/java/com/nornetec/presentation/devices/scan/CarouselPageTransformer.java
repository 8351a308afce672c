package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animation of the toothbrush carousel; the animation is still to be written, so pages
 * move without one.
 */
public class CarouselPageTransformer implements ViewPager.PageTransformer {

    private final Context mContext;

    public CarouselPageTransformer(Context context) {
        mContext = context;
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
