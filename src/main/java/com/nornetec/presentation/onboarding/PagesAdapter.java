package com.nornetec.presentation.onboarding;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves the onboarding pages in list order.
 */
public class PagesAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    /**
     * The context is accepted for the caller's sake; the pages need nothing from it.
     */
    public PagesAdapter(FragmentManager fragmentManager, List<Fragment> fragments, Context context) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
