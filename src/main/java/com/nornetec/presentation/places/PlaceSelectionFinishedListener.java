/*
 * Callback that PlaceAutocompleteFragment invokes when a search ends, after a place is picked,
 * after an error, or after a cancelled result.
 */
package com.nornetec.presentation.places;

public interface PlaceSelectionFinishedListener {
    void onPlaceSelectionFinished();
}
