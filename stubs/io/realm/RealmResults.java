// Stand-in for Realm's class of this name (in-memory, for this app), not the real library.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The records a query found, in store order. A snapshot taken by findAll, not a live view.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> records;

    RealmResults(List<E> records) {
        this.records = records;
    }

    @Override
    public E get(int index) {
        return records.get(index);
    }

    @Override
    public int size() {
        return records.size();
    }

    /** True when there was something to delete. */
    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        boolean any = !records.isEmpty();
        Realm.delete(records);
        records.clear();
        return any;
    }
}
