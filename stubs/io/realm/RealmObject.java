// Stand-in for Realm's class of this name (in-memory, for this app), not the real library.
package io.realm;

/**
 * Base class of the models.
 */
public abstract class RealmObject {
}
