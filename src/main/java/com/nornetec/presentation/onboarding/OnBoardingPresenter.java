/*
 * Keeps the onboarding view passed to its constructor in mView.
 */
package com.nornetec.presentation.onboarding;

public class OnBoardingPresenter {

    private OnBoardingContract.View mView;

    public OnBoardingPresenter(OnBoardingContract.View view) {
        mView = view;
    }
}
