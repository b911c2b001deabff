/*
 * Realm model of a destination, keyed by code, with two Location links (location and country), a
 * language, three texts, like and rating counts, a liked flag, media and two long timestamps.
 * Named public methods such as getName, getLikes and setLiked delegate to short-named overrides
 * that read or write the fields directly. The constructor injects the Realm object context only
 * when the instance is a RealmObjectProxy subclass.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.j;

public class Destination extends RealmObject implements j {

    /**
     * The code is read through getCode and k, but nothing here sets it.
     */
    @PrimaryKey
    String code;
    Location location;
    /**
     * country uses the Location type too, but only location has accessors; country and language
     * have none here.
     */
    Location country;
    Language language;
    String name;
    String headline;
    String description;
    /**
     * likes and liked are independent: setLikes changes the count and setLiked the flag, and
     * nothing in this class keeps them in step.
     */
    int likes;
    int rating;
    boolean liked;
    Media media;
    /**
     * Both timestamps are plain longs, and this class fixes no unit for them.
     */
    long createdAt;
    long updatedAt;

    public Destination() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setLikes(int n) {
        b(n);
    }

    public Location getLocation() {
        return l();
    }

    public String getName() {
        return m();
    }

    public String getHeadline() {
        return n();
    }

    public String getDescription() {
        return o();
    }

    public int getLikes() {
        return p();
    }

    public int getRating() {
        return q();
    }

    public long getCreatedAt() {
        return s();
    }

    public long getUpdatedAt() {
        return t();
    }

    public boolean isLiked() {
        return r();
    }

    @Override
    public String k() {
        return code;
    }

    @Override
    public void a(Location location) {
        this.location = location;
    }

    @Override
    public Location l() {
        return location;
    }

    /**
     * a(String) writes name, while b(String) and c(String) write headline and description, so the
     * parameter type alone does not pick the field.
     */
    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String m() {
        return name;
    }

    @Override
    public void b(String headline) {
        this.headline = headline;
    }

    @Override
    public String n() {
        return headline;
    }

    @Override
    public void c(String description) {
        this.description = description;
    }

    @Override
    public String o() {
        return description;
    }

    /**
     * b(int) writes likes and c(int) writes rating; a(long) and b(long) write createdAt and
     * updatedAt.
     */
    @Override
    public void b(int likes) {
        this.likes = likes;
    }

    @Override
    public int p() {
        return likes;
    }

    @Override
    public void c(int rating) {
        this.rating = rating;
    }

    @Override
    public int q() {
        return rating;
    }

    @Override
    public boolean r() {
        return liked;
    }

    @Override
    public void b(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void a(Media media) {
        this.media = media;
    }

    @Override
    public Media u() {
        return media;
    }

    @Override
    public void a(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long s() {
        return createdAt;
    }

    @Override
    public void b(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long t() {
        return updatedAt;
    }

    public String getCode() {
        return k();
    }

    public void setLiked(boolean liked) {
        b(liked);
    }
}
