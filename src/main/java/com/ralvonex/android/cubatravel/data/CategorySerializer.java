/*
 * Gson serializer that writes a Section as an object holding only its code, so a nested category
 * appears as a reference instead of the full record.
 */
package com.ralvonex.android.cubatravel.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvonex.android.cubatravel.models.Section;

import java.lang.reflect.Type;

public class CategorySerializer implements JsonSerializer<Section> {
    @Override
    public JsonElement serialize(Section src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        obj.addProperty("code", src.getCode());

        return obj;
    }
}
