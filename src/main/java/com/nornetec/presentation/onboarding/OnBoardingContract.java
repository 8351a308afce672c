/*
 * Declares the single view action onboarding exposes, skipping it, which OnBoardingActivity
 * implements.
 */
package com.nornetec.presentation.onboarding;

public class OnBoardingContract {

    public interface View {
        void skipOnBoarding();
    }
}
