// Stand-in for Realm's generated class of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Content;

import io.realm.internal.RealmObjectProxy;

/** Class of the stored Content records. */
public class ContentRealmProxy extends Content implements RealmObjectProxy, f {
    /** The stand-in keeps no per-object context. */
    @Override
    public void realm$injectObjectContext() {
    }
}
