/*
 * Shows a swipeable onboarding sequence in a ViewPager, with one PageFragment for each
 * OnBoardingView.Page constant. The activity listens to its own pager and repaints the background
 * container with the colour of whichever page becomes selected. The skip button closes the
 * activity. Pager positions and fragment order both come from Page.values(), so position n maps to
 * the nth constant.
 */
package com.nornetec.presentation.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.R;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends BaseActivity implements OnBoardingContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.content) ViewGroup mContent;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend beyond the screen's usual layout limits, so the page colour can
        // fill the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_on_boarding);

        // Must follow setContentView, because binding looks up content, view_pager and skip in the
        // inflated layout.
        ButterKnife.bind(this);

        final PagesAdapter adapter = new PagesAdapter(getSupportFragmentManager(), buildFragments(), this);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Builds one fragment per constant, in declaration order. onPageSelected relies on that order
     * to turn a position back into a Page.
     */
    private List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (OnBoardingView.Page page : OnBoardingView.Page.values()) {
            fragments.add(PageFragment.newInstance(page));
        }
        return fragments;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Indexes values() directly, matching the order of buildFragments. For example, position 2
        // gives COINS, so the background becomes colorSecondary.
        final OnBoardingView.Page page = OnBoardingView.Page.values()[position];
        mContent.setBackgroundResource(page.colorResId);
    }

    @OnClick(R.id.skip)
    @Override
    public void skipOnBoarding() {
        finish();
    }
}
