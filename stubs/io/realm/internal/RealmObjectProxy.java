// Stand-in for Realm's interface of this name (in-memory, for this app), not the real library.
package io.realm.internal;

/**
 * Marks the classes of stored records.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
