package com.ralvonex.android.cubatravel;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the host's geocoder, which under Robolectric waits 15 s and fails: a name answers
 * the place a test gave for it, any other name null, as the host's does with no match or no
 * service. It keeps the thread that asked for each name.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {
    public static final Map<String, Address> places = new HashMap<>();
    public static final Map<String, Thread> callers = new ConcurrentHashMap<>();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        callers.put(locationName, Thread.currentThread());
        return places.containsKey(locationName) ? Collections.singletonList(places.get(locationName)) : null;
    }

    @Resetter
    public static void reset() {
        places.clear();
        callers.clear();
    }
}
