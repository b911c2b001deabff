// Stand-in for Realm's generated class of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Destination;

import io.realm.internal.RealmObjectProxy;

/** Class of the stored Destination records. */
public class DestinationRealmProxy extends Destination implements RealmObjectProxy, j {
    /** The stand-in keeps no per-object context. */
    @Override
    public void realm$injectObjectContext() {
    }
}
