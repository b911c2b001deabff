package com.ralvonex.android.cubatravel.data;

import com.google.a.k;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;
import com.ralvonex.android.cubatravel.models.Destination;

import java.lang.reflect.Type;

/**
 * Writes a Destination as its code alone, so a Content's destination comes out as an object
 * holding just "code".
 */
public class DestinationSerializer implements r<Destination> {
    @Override
    public k a(Destination src, Type typeOfSrc, q context) {
        n obj = new n();

        obj.a("code", src.getCode());

        return obj;
    }
}
