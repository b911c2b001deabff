/*
 * Checks that Storage.gson writes a Content record, looked up by destination and category codes,
 * as exactly six JSON properties, with its linked destination and category reduced to objects that
 * hold only their code.
 */
package com.ralvonex.android.cubatravel.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ralvonex.android.cubatravel.models.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Test
    public void gsonWritesStoredRecordsThroughTheirSerializers() {
        Content content = ContentRepository.findContent("HAV_EN", "QUEHACER");
        JsonObject json = Storage.gson.toJsonTree(content).getAsJsonObject();
        assertEquals(6, json.size());
        assertEquals("HAV_EN_QUEHACER", json.get("code").getAsString());
        assertEquals(content.getTitle(), json.get("title").getAsString());
        assertEquals(content.getHeadline(), json.get("headline").getAsString());
        // The description is expected under the key "content".
        assertEquals(content.getDescription(), json.get("content").getAsString());
        assertEquals("{\"code\":\"HAV_EN\"}", json.get("destination").toString());
        assertEquals("{\"code\":\"QUEHACER\"}", json.get("category").toString());
        // A Destination written on its own gives the same code-only object, so the reduction does
        // not depend on it being nested in a Content.
        assertEquals("{\"code\":\"HAV_EN\"}", Storage.gson.toJson(content.getDestination()));
    }
}
