/*
 * Realm model for a photo keyed by id, linked to a destination and a content item, with a path and
 * a credit. The path field holds what DestinationsAdapter resolves as a drawable name: a(String)
 * writes it, and getDrawableName reads it back through c.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.p;

public class Photo extends RealmObject implements p {

    @PrimaryKey
    String id;
    Destination destination;
    String path;
    String credit;
    Content content;

    public Photo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void a(Destination destination) {
        this.destination = destination;
    }

    /**
     * The parameter and field names differ, but both refer to the one stored path.
     */
    @Override
    public void a(String drawableName) {
        this.path = drawableName;
    }

    @Override
    public void b(String credit) {
        this.credit = credit;
    }

    @Override
    public void a(Content content) {
        this.content = content;
    }

      @Override
      public String b() {
          return id;
      }

      @Override
      public String c() {
          return path;
      }

      @Override
      public String d() {
          return credit;
      }

      @Override
      public Content e() {
          return content;
      }

      @Override
      public Destination f() {
          return destination;
      }

      public String getDrawableName() {
          return c();
      }
}
