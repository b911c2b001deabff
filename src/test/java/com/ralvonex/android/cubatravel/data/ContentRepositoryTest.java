/*
 * Checks ContentRepository's Realm queries on the imported data: favourites across languages,
 * content lists by destination and category, single lookups, and the links between imported
 * records. Objects the queries return are compared by identity as well as by value.
 */
package com.ralvonex.android.cubatravel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    @Test
    public void favoritesKeepRepeatsAndFollowTheDeviceLanguage() {
        // HAV_EN added twice and HAV_ES once: the English favourites list holds 2 entries, both
        // the same Havana object, while HAV_ES still counts for isFavorite.
        Destination havana = ContentRepository.findDestination("HAV_EN");
        ContentRepository.addFavorite(havana);
        ContentRepository.addFavorite(havana);
        ContentRepository.addFavorite(ContentRepository.findDestination("HAV_ES"));
        assertEquals(2, ContentRepository.getFavoriteDestinations().size());
        assertSame(havana, ContentRepository.getFavoriteDestinations().get(1));
        assertTrue(ContentRepository.isFavorite("HAV_ES"));

        // One remove clears both HAV_EN repeats and leaves HAV_ES in place.
        ContentRepository.removeFavorite("HAV_EN");
        assertFalse(ContentRepository.isFavorite("HAV_EN"));
        assertTrue(ContentRepository.getFavoriteDestinations().isEmpty());
        assertTrue(ContentRepository.isFavorite("HAV_ES"));
    }

    @Test
    public void categoryListsNeedTheirLinks() throws IOException {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // LOOSE has a category and language but no destination; PLAIN has a destination but no
        // category. Both are written in their own transaction.
        realm.createOrUpdateAllFromJson(Content.class, new ByteArrayInputStream(("[{\"code\":\"LOOSE\",\"category\":{\"code\":\"SOBRECUBA\"},"
                + "\"language\":{\"code\":\"en\"}},{\"code\":\"PLAIN\",\"destination\":{\"code\":\"HAV_EN\"}}]")
                .getBytes(StandardCharsets.UTF_8)));
        realm.commitTransaction();

        // SOBRECUBA still yields only CU_EN_SOBRECUBA, not LOOSE; HAV_EN counts 7 contents in all
        // but 6 with a category.
        assertEquals(1, ContentRepository.findContentsByCategory("SOBRECUBA").size());
        assertEquals("CU_EN_SOBRECUBA", ContentRepository.findContentsByCategory("SOBRECUBA").get(0).getId());
        assertEquals(7, ContentRepository.findContentsByDestination("HAV_EN").size());
        assertEquals(6, ContentRepository.findContentsWithCategory("HAV_EN").size());
        assertEquals("HAV_ES_TIENDAS", ContentRepository.findContent("HAV_ES", "TIENDAS").getId());
        // Trinidad has no shop content, so the lookup gives null rather than throwing.
        assertNull(ContentRepository.findContent("TRI_EN", "TIENDAS"));
    }

    @Test
    public void importedRecordsLinkToTheStoredOnes() {
        // The imported content's destination is the same object findDestination returns, and its
        // photo, havana_transport, is found by the content id.
        Content transport = ContentRepository.findContent("HAV_EN", "TRANSPORTE");
        assertSame(ContentRepository.findDestination("HAV_EN"), transport.getDestination());
        assertSame(transport, ContentRepository.findPhotoByContent("HAV_EN_TRANSPORTE").e());
        assertEquals("havana_transport", ContentRepository.findPhotoByContent("HAV_EN_TRANSPORTE").getDrawableName());
        assertEquals("havana_1", ContentRepository.findPhoto("HAV_EN").getDrawableName());
        assertEquals(2, ContentRepository.findPhotos("TRI_ES").size());
        assertEquals("TRANSPORTE", transport.getSection().getCode());
    }
}
