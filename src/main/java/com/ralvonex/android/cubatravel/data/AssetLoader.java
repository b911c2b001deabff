/*
 * Imports the bundled data.json and images.json into the default Realm, and reports whether any
 * stored content belongs to a country code. The application calls hasCountry first and imports
 * only when it returns false.
 */
package com.ralvonex.android.cubatravel.data;

import android.content.Context;

import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Photo;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoader {
    public static void importAssets(Context context) throws IOException {
        Realm realm = Realm.getDefaultInstance();

        // Both streams are opened before the transaction, so a missing asset throws before
        // anything is written.
        InputStream fileData = context.getAssets().open("data.json");
        InputStream fileImages = context.getAssets().open("images.json");

        realm.beginTransaction();
        try {
            // Contents are written before photos in one transaction. An upsert by primary key
            // updates existing rows on a repeat import, and an IOException rolls both back and is
            // rethrown.
            realm.createOrUpdateAllFromJson(Content.class, fileData);
            realm.createOrUpdateAllFromJson(Photo.class, fileImages);
            realm.commitTransaction();
        } catch (IOException e) {
            realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }

        if (fileData != null) {
            fileData.close();
        }

        if (fileImages != null) {
            fileImages.close();
        }
    }

    public static boolean hasCountry(String code) {
        Realm realm = Realm.getDefaultInstance();

        // Counts contents whose destination's country has this code; zero means that country's
        // data has not been imported.
        long count = realm.where(Content.class)
                .equalTo("destination.country.code", code)
                .count();
        realm.close();

        return count != 0L;
    }
}
