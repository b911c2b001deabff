package com.ralvonex.android.cubatravel.data;

import com.google.a.k;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;
import com.ralvonex.android.cubatravel.models.Section;

import java.lang.reflect.Type;

/**
 * Writes a Section as its code alone, so a nested category comes out as an object holding just
 * "code".
 */
public class CategorySerializer implements r<Section> {
    @Override
    public k a(Section src, Type typeOfSrc, q context) {
        n obj = new n();

        obj.a("code", src.getCode());

        return obj;
    }
}
