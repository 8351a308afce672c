package com.nornetec.presentation.devices.scan;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animation of the toothbrush carousel: pages shrink and fade as they leave the centre.
 */
public class CarouselPageTransformer implements ViewPager.PageTransformer {

    public CarouselPageTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        final float distance = Math.min(Math.abs(position), 1f);
        page.setScaleX(1f - distance * 0.2f);
        page.setScaleY(1f - distance * 0.2f);
        page.setAlpha(1f - distance * 0.5f);
    }
}
