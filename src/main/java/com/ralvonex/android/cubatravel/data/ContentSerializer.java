/*
 * Gson serializer that flattens a Content into a JSON object. Destination and category are passed
 * to the serialization context, which picks a serializer by each value's runtime type.
 */
package com.ralvonex.android.cubatravel.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvonex.android.cubatravel.models.Content;

import java.lang.reflect.Type;

public class ContentSerializer implements JsonSerializer<Content> {
    @Override
    public JsonElement serialize(Content src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        // The id is written under the key code, and the description further down under the key
        // content.
        obj.addProperty("code", src.getId());
        obj.addProperty("title", src.getTitle());
        obj.addProperty("headline", src.getHeadline());
        obj.add("content", context.serialize(src.getDescription()));
        obj.add("destination", context.serialize(src.getDestination()));
        obj.add("category", context.serialize(src.getSection()));
        
        return obj;
    }
}
