// Stand-in for Google Places' PlaceAutocompleteFragment: a search field (ids place_autocomplete_search_button and
// place_autocomplete_search_input); searching picks the place named by the typed text, with an id derived from
// the name and the filter. An empty search reports CANCELED to onError.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

public class PlaceAutocompleteFragment extends Fragment {

    private PlaceSelectionListener mListener;
    private AutocompleteFilter mFilter;
    private EditText mInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout view = new LinearLayout(context);
        ImageView searchButton = new ImageView(context);
        searchButton.setId(context.getResources().getIdentifier("place_autocomplete_search_button", "id", context.getPackageName()));
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(v -> search());
        mInput = new EditText(context);
        mInput.setId(context.getResources().getIdentifier("place_autocomplete_search_input", "id", context.getPackageName()));
        mInput.setSingleLine(true);
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mInput.setOnClickListener(View::requestFocus);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        view.addView(searchButton);
        view.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setFilter(AutocompleteFilter filter) {
        mFilter = filter;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        mListener = listener;
    }

    /**
     * Takes the typed text as the place at once, with no suggestions and no Places request; the
     * library's fragment opens its own search screen for that.
     */
    private void search() {
        final String name = mInput.getText().toString().trim();
        if (mListener == null) {
            return;
        }
        if (name.isEmpty()) {
            mListener.onError(new Status(CommonStatusCodes.CANCELED));
            return;
        }
        // The same name (and filter) always gives the same id.
        String key = (mFilter == null ? AutocompleteFilter.TYPE_FILTER_NONE : mFilter.getTypeFilter()) + ":" + name.toLowerCase(Locale.ROOT);
        // Not a Places id: a name-based UUID of filter and trimmed, lower-cased name, so 'Paris'
        // and ' paris ' share one under one filter.
        final String id = UUID.nameUUIDFromBytes(key.getBytes(Charset.forName("UTF-8"))).toString();
        mListener.onPlaceSelected(new Place() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public CharSequence getName() {
                return name;
            }
        });
    }
}
