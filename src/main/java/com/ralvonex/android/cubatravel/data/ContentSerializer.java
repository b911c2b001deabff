package com.ralvonex.android.cubatravel.data;

import com.google.a.k;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;
import com.ralvonex.android.cubatravel.models.Content;

import java.lang.reflect.Type;

/**
 * The "code" key carries getId(), the same value ContentRepository looks up as "content.code".
 * Nested values are passed through context rather than written inline.
 */
public class ContentSerializer implements r<Content> {
    @Override
    public k a(Content src, Type typeOfSrc, q context) {
        n obj = new n();

        obj.a("code", src.getId());
        obj.a("title", src.getTitle());
        obj.a("headline", src.getHeadline());
        obj.a("content", context.a(src.getDescription()));
        obj.a("destination", context.a(src.getDestination()));
        obj.a("category", context.a(src.getSection()));
        
        return obj;
    }
}
