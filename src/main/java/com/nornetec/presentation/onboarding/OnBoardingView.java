/*
 * Defines the onboarding pages as enum constants. Each constant carries the string, colour and
 * drawable resource ids that one page needs. Declaration order sets the order of pages in the
 * pager and the index used to pick the background colour.
 */
package com.nornetec.presentation.onboarding;

import com.nornetec.presentation.R;

public class OnBoardingView {

    public static enum Page {
        DENTAL_HEALTH(R.string.on_boarding_dental_health_title,
                R.string.on_boarding_dental_health_text,
                R.color.colorPrimary,
                R.drawable.on_boarding_dental_health),
        MET_NORNETEC(R.string.on_boarding_met_nornetec_title,
                R.string.on_boarding_met_nornetec_text,
                R.color.colorAccent,
                R.drawable.on_boarding_met_nornetec),
        COINS(R.string.on_boarding_coins_title,
                R.string.on_boarding_coins_text,
                R.color.colorSecondary,
                R.drawable.on_boarding_coins);

        /**
         * Read directly by PageFragment.newInstance (title, text, picture) and by
         * OnBoardingActivity (colour).
         */
        public int titleResId;
        public int textResId;
        public int colorResId;
        public int pictureResId;

        /**
         * Parameters come in the order title, text, colour, picture, which is the order each
         * constant passes its four ids.
         */
        Page(int titleResId, int textResId, int colorResId, int pictureResId) {
            this.colorResId = colorResId;
            this.titleResId = titleResId;
            this.textResId = textResId;
            this.pictureResId = pictureResId;
        }
    }
}
