/*
 * Realm model for a place, keyed by code, with name, description, website, media and two long
 * timestamps. Each override reads or writes one field directly, and getName, which delegates to c,
 * is the only named accessor. The constructor injects the Realm object context only for a
 * RealmObjectProxy subclass.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.h;
import io.realm.internal.RealmObjectProxy;

public class Location extends RealmObject implements h {

    /**
     * The code has a getter, b, but no setter here.
     */
    @PrimaryKey
    String code;
    String name;
    String description;
    String website;
    Media media;
    long createdAt;
    long updatedAt;

    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String b() {
        return code;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public String d() {
        return description;
    }

    @Override
    public void c(String website) {
        this.website = website;
    }

    @Override
    public String e() {
        return website;
    }

    @Override
    public void a(Media media) {
        this.media = media;
    }

    @Override
    public Media f() {
        return media;
    }

    /**
     * a(long) writes createdAt and b(long) writes updatedAt; their getters are h_ and h
     * respectively.
     */
    @Override
    public void a(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long h_() {
        return createdAt;
    }

    @Override
    public void b(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long h() {
        return updatedAt;
    }

    public String getName() {
        return c();
    }
}
