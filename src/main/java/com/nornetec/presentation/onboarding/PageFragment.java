/*
 * Shows one onboarding page. newInstance copies a Page's title, text and picture resource ids into
 * the fragment's argument bundle, and onCreateView reads them back to fill the bound views.
 * Keeping the ids in arguments lets the framework recreate the fragment with the same content. The
 * colour id is not copied, because the activity paints the background.
 */
package com.nornetec.presentation.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nornetec.presentation.R;

public class PageFragment extends Fragment {

    /**
     * Bundle keys that newInstance writes and onCreateView reads; both sides must use the same
     * constants.
     */
    private static final String TITLE = "title";
    private static final String TEXT = "text";
    private static final String PICTURE = "picture";

    @BindView(R.id.title) TextView title;
    @BindView(R.id.text) TextView text;
    @BindView(R.id.picture) ImageView picture;

    /**
     * Set by the bind call in onCreateView and released in onDestroyView, so each created view
     * gets a matching unbind.
     */
    private Unbinder unbinder;

    public static Fragment newInstance(OnBoardingView.Page page) {
        final Bundle args = new Bundle();
        args.putInt(TITLE, page.titleResId);
        args.putInt(TEXT, page.textResId);
        args.putInt(PICTURE, page.pictureResId);
        final Fragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_on_boarding_page, container, false);
        // Must precede the setText and setImageResource calls, which use the bound fields.
        unbinder = ButterKnife.bind(this, view);

        final Bundle arguments = getArguments();
        // setText with an int treats it as a string resource id; for COINS the title resolves
        // on_boarding_coins_title.
        title.setText(arguments.getInt(TITLE));
        text.setText(arguments.getInt(TEXT));
        picture.setImageResource(arguments.getInt(PICTURE));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, so the fragment stops referencing a
        // destroyed layout.
        unbinder.unbind();
    }
}
