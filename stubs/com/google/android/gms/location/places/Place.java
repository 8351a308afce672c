// Stand-in for Google Places' Place: a place picked in the autocomplete search.
package com.google.android.gms.location.places;

public interface Place {
    String getId();

    CharSequence getName();
}
