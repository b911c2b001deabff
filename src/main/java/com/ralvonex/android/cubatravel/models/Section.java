/*
 * Realm model for a content section, keyed by code, with title, description, sort order and media;
 * Content stores it in its category field. Each override reads or writes one field directly, and
 * getCode returns the key through b.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.d;
import io.realm.internal.RealmObjectProxy;

public class Section extends RealmObject implements d {

    @PrimaryKey
    String code;
    String title;
    String description;
    int sortOrder;
    Media media;

    public Section() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String b() {
        return code;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public void a(Media media) {
        this.media = media;
    }

    /**
     * a(int) writes sortOrder while a(String) writes title, so the parameter type picks the field.
     */
    @Override
    public void a(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public String d() {
        return description;
    }

    @Override
    public int e() {
        return sortOrder;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public Media f() {
        return media;
    }

    public String getCode() {
        return b();
    }
}
