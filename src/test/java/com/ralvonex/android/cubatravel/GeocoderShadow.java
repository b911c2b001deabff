package com.ralvonex.android.cubatravel;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host's geocoder, which under Robolectric waits 15 s and fails: a name answers
 * the place a test gave for it, any other name nothing.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {
    public static final Map<String, Address> places = new HashMap<>();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (places.containsKey(locationName)) {
            found.add(places.get(locationName));
        }
        return found;
    }

    @Resetter
    public static void reset() {
        places.clear();
    }
}
