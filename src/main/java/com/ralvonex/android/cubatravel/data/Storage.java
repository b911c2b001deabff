package com.ralvonex.android.cubatravel.data;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvonex.android.cubatravel.models.Content;

import io.realm.Realm;
import io.realm.ContentRealmProxy;
import io.realm.DestinationRealmProxy;
import io.realm.RealmObject;
import io.realm.SectionRealmProxy;

/**
 * Realm Data Storage
 */
public interface Storage {
    /**
     * The used instance of {@link Realm}
     */
    Realm realm = Realm.getDefaultInstance();
    /**
     * The used instance of {@link Gson}
     */
    Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                       // Matches only fields declared exactly as RealmObject; equals does not
                       // match subclasses.
                       public boolean shouldSkipField(FieldAttributes f) {
                           return f.getDeclaredClass().equals(RealmObject.class); // Allow us to use JSON conversion for Realm POJO's
                       }

                       // No class is excluded as a whole, so only the field rule above applies.
                       public boolean shouldSkipClass(Class<?> clazz) {
                           return false;
                       }
                   }
            )
            .registerTypeAdapter(ContentRealmProxy.class, new ContentSerializer())
            .registerTypeAdapter(SectionRealmProxy.class, new CategorySerializer())
            .registerTypeAdapter(DestinationRealmProxy.class, new DestinationSerializer())
            .create();

    /**
     * Keeps the Content that a "see more" click hands on to the screen it opens.
     */
    class ContentTracker {
        static Content currentContent;

        public static void setCurrentContent(Content content) {
            currentContent = content;
        }
    }
}
