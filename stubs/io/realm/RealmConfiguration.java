// Stand-in for Realm's class of this name (in-memory, for this app), not the real library.
package io.realm;

/** Settings of the store: the in-memory stand-in has none to keep. */
public class RealmConfiguration {
    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
