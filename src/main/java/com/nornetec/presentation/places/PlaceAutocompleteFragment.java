/*
 * Extends the Play Services place autocomplete fragment so that searches are limited to cities,
 * open as soon as the view is created, and report an extra end-of-selection signal. onCreateView
 * fills the parent's listener slot with an internal forwarder. The forwarder passes each event to
 * the caller's PlaceSelectionListener, then to the PlaceSelectionFinishedListener. Either listener
 * may be null or set later, because both fields are read at the moment each event arrives.
 */
package com.nornetec.presentation.places;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornetec.presentation.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;

public class PlaceAutocompleteFragment extends com.google.android.gms.location.places.ui.PlaceAutocompleteFragment {

    public static String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    public static String EXTRA_PLACE_NAME = "EXTRA_PLACE_NAME";

    /**
     * These ids come from the parent fragment's layout; binding works because super.onCreateView
     * has already inflated it.
     */
    @BindView(R.id.place_autocomplete_search_button) protected ImageView mSearchIcon;
    @BindView(R.id.place_autocomplete_search_input) protected EditText mSearchText;

    private PlaceSelectionListener mPlaceSelectionListener;
    private PlaceSelectionFinishedListener mSelectionFinishedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setFilter(new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                .build());
        // callOnClick runs the input's attached click listener immediately, as if the user had
        // tapped the field.
        mSearchText.callOnClick();
        // Calls super explicitly because the override below only stores its argument. Calling it
        // unqualified would store this forwarder in mPlaceSelectionListener, and the forwarder
        // would then call itself.
        super.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                // The caller's listener runs first, so the finished signal arrives after the place
                // has been handled.
                if (mPlaceSelectionListener != null) {
                    mPlaceSelectionListener.onPlaceSelected(place);
                }
                if (mSelectionFinishedListener != null) {
                    mSelectionFinishedListener.onPlaceSelectionFinished();
                }
            }

            @Override
            public void onError(Status status) {
                if (mPlaceSelectionListener != null) {
                    mPlaceSelectionListener.onError(status);
                }
                if (mSelectionFinishedListener != null) {
                    mSelectionFinishedListener.onPlaceSelectionFinished();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles the autocomplete result first and calls onPlaceSelected or onError,
        // which already signal the end; only a cancelled search is signalled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && mSelectionFinishedListener != null) {
            mSelectionFinishedListener.onPlaceSelectionFinished();
        }
    }

    /**
     * Can be set before or after the view is created, since the forwarder and onActivityResult
     * read the field when an event arrives.
     */
    public void setOnPlaceSelectionFinishedListener(PlaceSelectionFinishedListener placeSelectionFinishedListener) {
        mSelectionFinishedListener = placeSelectionFinishedListener;
    }

    @Override
    public void setOnPlaceSelectedListener(final PlaceSelectionListener listener) {
        // Only records the caller's listener; the parent keeps the forwarder installed in
        // onCreateView, which relays events here.
        mPlaceSelectionListener = listener;
    }
}
