// Stand-in for Realm's generated class of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Section;

import io.realm.internal.RealmObjectProxy;

/** Class of the stored Section records. */
public class SectionRealmProxy extends Section implements RealmObjectProxy, d {
    /** The stand-in keeps no per-object context. */
    @Override
    public void realm$injectObjectContext() {
    }
}
