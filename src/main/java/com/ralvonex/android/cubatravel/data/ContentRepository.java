package com.ralvonex.android.cubatravel.data;

import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.DestinationContent;
import com.ralvonex.android.cubatravel.models.Photo;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Static queries over the shared Storage.realm instance. A Realm instance is tied to the thread
 * that created it, so these must run on the thread that first touched Storage.
 */
public class ContentRepository {
    /**
     * Query the {@link Content} records Using the given {@code String} code.
     *
     *
     * @param destination
     * @param category
     * @return Content
     */
    public static Content findContent(String destination, String category) {
        // Unlike findContentsByCategory, no language filter is applied here.
        return Storage.realm.where(Content.class)
                .equalTo("destination.code", destination)
                .equalTo("category.code", category)
                .findFirst();
    }

    /**
     * Query the list of localized {@link Destination} records from the {@link Storage#realm}
     *
     * @return ArrayList<Destination>
     */
    public static ArrayList<Destination> getLocalizedDestinations() {
        // Only the language part of the locale is used, e.g. "es" for any Spanish locale; the
        // country part is ignored.
        String lang = Locale.getDefault().getLanguage();

        RealmResults<Destination> results = Storage.realm.where(Destination.class)
                .equalTo("language.code", lang)
                .findAll();
        // Copied into a plain list whose elements are the same objects that results holds.
        ArrayList<Destination> destinations = new ArrayList<>();

        for (Destination d : results) {
            destinations.add(d);
        }

        return destinations;
    }

    /**
     * Transform the provided {@link RealmResults} data into an {@code ArrayList<Content>}
     *
     * @return ArrayList<Content>
     */
    public static ArrayList<Content> toList(RealmResults<Content> results)
    {
        // Keeps the order of results and copies references, not records.
        ArrayList<Content> lists = new ArrayList<>();

        for (Content r : results) {
            lists.add(r);
        }

        return lists;
    }

    /**
     * Add provided {@link Destination} to application favorites
     *
     * @param content
     */
    public static void addFavorite(Destination content) {
        // Only setDestination is called on the new DestinationContent, and no check for an
        // existing favorite is made. isFavorite and removeFavorite therefore have to cope with
        // repeats.
        Storage.realm.beginTransaction();
        Storage.realm.createObject(DestinationContent.class).setDestination(content);
        Storage.realm.commitTransaction();
    }

    /**
     * Query the {@link Destination} records Using the given {@code String} code for the available
     * Favorites.
     *
     * @Param code
     * @return boolean
     */
    public static boolean isFavorite(String code) {
        // Any number of matches, including duplicates, counts as a favorite.
        RealmResults<DestinationContent> results = Storage.realm.where(DestinationContent.class)
                .equalTo("destination.code", code)
                .findAll();

        return !results.isEmpty();
    }

    public static RealmResults<DestinationContent> getFavorites() {
        // Both link paths are compared against the same device language, e.g. "en".
        String lang = Locale.getDefault().getLanguage();

        return Storage.realm.where(DestinationContent.class)
                .equalTo("destination.language.code", lang)
                .or()
                .equalTo("content.language.code", lang)
                .findAll();
    }

    /**
     * Query the {@link Content} records Using the given {@code String} code for the assigned categories.
     *
     * @param destination
     * @return ArrayList<Content>
     */
    public static ArrayList<Content> findContentsByDestinationAndCategory(String destination, String category) {
        RealmResults<Content> results = Storage.realm.where(Content.class)
                .equalTo("destination.code", destination)
                .equalTo("category.code", category)
                .findAll();

        return toList(results);
    }

    /**
     * Mark or unmark the provided {@link Destination} as a Favorite
     *
     * @param destination
     */
    public static void toggleFavorite(final Destination destination) {
        Storage.realm.beginTransaction();
        // item refers to the same object as destination, so the caller sees the new likes and
        // liked values.
        final Destination item = destination;

        // Likes must change before liked is flipped, because this branch reads the old flag. Likes
        // 4 with liked true becomes 3 with liked false.
        if (item.isLiked()) {
            item.setLikes(item.getLikes() - 1);
        } else {
            item.setLikes(item.getLikes() + 1);
        }

        item.setLiked(!item.isLiked());

        Storage.realm.copyToRealmOrUpdate(item);
        Storage.realm.commitTransaction();
    }

    /**
     * Delete the {@link DestinationContent} records of the given destination code
     *
     * @param code
     */
    public static void removeFavorite(String code) {
        // The query runs before the surrounding calls and selects every DestinationContent for
        // this code.
        RealmResults<DestinationContent> items = Storage.realm.where(DestinationContent.class)
                .equalTo("destination.code", code)
                .findAll();

        Storage.realm.beginTransaction();

        // Remove all matches.
        items.deleteAllFromRealm();

        Storage.realm.commitTransaction();
    }

    /**
     * Query the Destination records from the [Realm] using the given {@code code}
     * @param code
     * @return Destination
     */
    public static Destination findDestination(String code){
        // Filters on code alone, without the language check used by getLocalizedDestinations.
        return Storage.realm.where(Destination.class)
                .equalTo("code", code)
                .findFirst();
    }

    /**
     * Query the {@link Destination} records of the localized favorites
     *
     * @return ArrayList<Destination>
     */
    public static ArrayList<Destination> getFavoriteDestinations() {
        RealmResults<DestinationContent> favorites = getFavorites();
        ArrayList<Destination> destinations = new ArrayList<>();

        for (DestinationContent f : favorites) {
            // Favorites with a null destination link are skipped, so this list can be shorter than
            // getFavorites().
            if (f.getDestination() != null) {
                destinations.add(f.getDestination());
            }
        }

        return destinations;
    }

    /**
     * Query the {@link Content} records Using the given {@code String} code.
     *
     * @param destination
     * @return ArrayList<Content>
     */
    public static ArrayList<Content> findContentsByDestination(String destination) {
        RealmResults<Content> results = Storage.realm.where(Content.class)
                .equalTo("destination.code", destination)
                .findAll();

        return toList(results);
    }

    /**
     * Query the {@link Content} records Using the given {@code String} code.
     *
     * @param destination
     * @return ArrayList<Content>
     */
    public static ArrayList<Content> findContentsWithCategory(String destination) {
        RealmResults<Content> results = Storage.realm.where(Content.class)
                .equalTo("destination.code", destination)
                .isNotNull("category")
                .findAll();

        return toList(results);
    }

    /**
     * Query the {@link Content} records Using the given {@code String} code.
     *
     * @param category
     * @return ArrayList<Content>
     */
    public static ArrayList<Content> findContentsByCategory(String category) {
        // Returns only records in the device language, e.g. "es". ContentActivity uses it for
        // country-wide lists.
        String lang = Locale.getDefault().getLanguage();
        final RealmResults<Content> results = Storage.realm.where(Content.class)
                .equalTo("category.code", category)
                .equalTo("language.code", lang)
                .isNotNull("destination")
                .findAll();

        return toList(results);
    }

    /**
     * Query the {@link Photo} records Using the given {@code String} code.
     *
     * @param destination
     * @return Photo
     */
    public static Photo findPhoto(String destination) {
        // Matches on destination code. findPhotoByContent instead matches the Content id that is
        // written as "code".
        return Storage.realm.where(Photo.class)
            .equalTo("destination.code", destination)
            .findFirst();
    }

    /**
     * Query the {@link Photo} records Using the given {@code String} code.
     *
     * @param content
     * @return Photo
     */
    public static Photo findPhotoByContent(String content) {
        return Storage.realm.where(Photo.class)
            .equalTo("content.code", content)
            .findFirst();
    }

    /**
     * Query the {@link Photo} records Using the given {@code String} code.
     *
     * @param destination
     * @return RealmResults<Photo>
     */
    public static RealmResults<Photo> findPhotos(String destination) {
        return Storage.realm.where(Photo.class)
            .equalTo("destination.code", destination)
            .findAll();
    }
}
