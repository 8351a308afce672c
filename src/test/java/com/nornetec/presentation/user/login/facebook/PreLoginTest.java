/*
 * Robolectric tests of how the Facebook pre-login screen routes. With a signed-in user it starts
 * the feed and finishes itself. Without one it starts the onboarding, which has three pages, and
 * the onboarding's skip button closes it.
 */
package com.nornetec.presentation.user.login.facebook;

import android.support.v4.view.ViewPager;

import com.nornetec.presentation.R;
import com.nornetec.presentation.onboarding.OnBoardingActivity;
import com.nornetec.presentation.profile.list.FeedActivity;
import com.nornetec.presentation.user.ScreenTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PreLoginTest extends ScreenTestSupport {

    @Test
    public void storedUserGoesOnToProfileList() {
        // The user is signed in before setup(), because the screen it starts is checked as soon as
        // setup() returns.
        signIn();
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();

        // Both the feed starting and the pre-login screen finishing are asserted, so the screen
        // must hand over rather than stay on the back stack.
        assertOpens(FeedActivity.class, nextStarted(preLogin));
        assertTrue(preLogin.isFinishing());
    }

    @Test
    public void withoutUserShowsOnboardingOfThreePagesThatSkipCloses() throws Exception {
        LoginWithFacebookActivity preLogin = Robolectric.buildActivity(LoginWithFacebookActivity.class).setup().get();
        OnBoardingActivity onBoarding = open(nextStarted(preLogin));
        ViewPager pages = onBoarding.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(screenText(onBoarding), screenText(onBoarding).contains("Dental health"));

        // This jumps straight to the last page, index 2 of 3, with no animation. The test waits
        // for that page's text before pressing skip.
        pages.setCurrentItem(2, false);
        waitFor(() -> screenText(onBoarding).contains("Every synced brushing earns coins"));
        click(onBoarding, R.id.skip);

        assertTrue(onBoarding.isFinishing());
    }
}
