/*
 * Gson serializer that writes a Destination as an object with only its code, so a content's
 * destination is emitted as a short reference.
 */
package com.ralvonex.android.cubatravel.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvonex.android.cubatravel.models.Destination;

import java.lang.reflect.Type;

public class DestinationSerializer implements JsonSerializer<Destination> {
    @Override
    public JsonElement serialize(Destination src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        obj.addProperty("code", src.getCode());

        return obj;
    }
}
