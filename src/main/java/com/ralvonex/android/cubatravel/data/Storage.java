package com.ralvonex.android.cubatravel.data;

import com.google.a.b_2;
import com.google.a.c_2;
import com.google.a.f;
import com.google.a.g;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.i;

/**
 * Realm Data Storage
 */
public interface Storage {
    /**
     * The used instance of {@link Realm}
     */
    Realm realm = Realm.l();
    /**
     * The used instance of {@link f}
     */
    f gson = new g()
            .a(new b_2() {
                       // Matches only fields declared exactly as RealmObject; equals does not
                       // match subclasses.
                       public boolean a(c_2 f) {
                           return f.a().equals(RealmObject.class); // Allow us to use JSON conversion for Realm POJO's
                       }

                       // No class is excluded as a whole, so only the field rule above applies.
                       public boolean a(Class<?> clazz) {
                           return false;
                       }
                   }
            )
            .a(io.realm.e.class, new ContentSerializer())
            .a(io.realm.c.class, new CategorySerializer())
            .a(i.class, new DestinationSerializer())
            .a();

}
