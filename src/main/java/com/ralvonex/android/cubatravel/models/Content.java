/*
 * Each public accessor delegates to a short-named override that reads or writes the matching field
 * directly. As a result, the named getters and setters and the short-named methods always see the
 * same values. The constructor injects the Realm object context only when the instance is a
 * RealmObjectProxy subclass; a plain new Content() skips that step and uses its fields as ordinary
 * Java fields.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.f;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one content item, linked to a destination, a section (its category), a language
 * and media. code has no setter here; it is only read.
 */
public class Content extends RealmObject implements f {

    /**
     * code is the primary key, so each stored Content needs a distinct code; getId and f_ both
     * return it.
     */
    @PrimaryKey
    String code;
    Destination destination;
    Section category;
    Language language;
    String title;
    String headline;
    String description;
    /**
     * general, rating, sortOrder and media have no named accessors; they are reached only through
     * m, n, o, p and the a and b overloads.
     */
    boolean general;
    int rating;
    int sortOrder;
    Media media;

    public Content() {
        // Only a RealmObjectProxy subclass makes this call; the instanceof check keeps a plain
        // instance from reaching it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return f_();
    }

    /**
     * The field is named category but is exposed as the section, and a(Section) writes that same
     * field.
     */
    public Section getSection() {
        return i();
    }

    public void setTitle(String title) {
        d(title);
    }

    public Destination getDestination() {
        return h();
    }

    public void setHeadline(String headline) {
        e(headline);
    }

    public String getTitle() {
        return j();
    }

    public void setDescription(String description) {
        f(description);
    }

    public String getHeadline() {
        return k();
    }

    public String getDescription() {
        return l();
    }

    @Override
    public String f_() {
        return code;
    }

    @Override
    public Destination h() {
        return destination;
    }

    @Override
    public Section i() {
        return category;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public String k() {
        return headline;
    }

    @Override
    public String l() {
        return description;
    }

    @Override
    public boolean m() {
        return general;
    }

    @Override
    public int n() {
        return rating;
    }

    @Override
    public int o() {
        return sortOrder;
    }

    @Override
    public Media p() {
        return media;
    }

    /**
     * The overloads of a differ only by parameter type: boolean sets general, Media sets media,
     * int sets rating, Section sets category and Destination sets destination.
     */
    @Override
    public void a(boolean general) {
        this.general = general;
    }

    @Override
    public void d(String title) {
        this.title = title;
    }

    @Override
    public void e(String headline) {
        this.headline = headline;
    }

    @Override
    public void f(String description) {
        this.description = description;
    }

    @Override
    public void a(Media media) {
        this.media = media;
    }

    @Override
    public void a(int rating) {
        this.rating = rating;
    }

    /**
     * b(int) writes sortOrder, while a(int) writes rating.
     */
    @Override
    public void b(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void a(Section section) {
        this.category = section;
    }

    @Override
    public void a(Destination destination) {
        this.destination = destination;
    }
}
