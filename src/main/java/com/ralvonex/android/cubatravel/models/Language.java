package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a language, keyed by its code (e.g. "es"). code has no setter here; queries read
 * it as "language.code" on Destination and Content.
 */
public class Language extends RealmObject {

    @PrimaryKey
    String code;
}
