// Stand-in for Realm's class of this name (in-memory, for this app), not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on one model class: those between or() calls are AND-ed, and the groups are OR-ed.
 * Dotted paths follow links; a null link anywhere on the path matches nothing.
 */
public class RealmQuery<E extends RealmObject> {
    private static final Object NO_MATCH = new Object();

    private final Class<E> type;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Class<E> type) {
        this.type = type;
        or();
    }

    public RealmQuery<E> equalTo(String fieldPath, String value) {
        List<Field> path = path(fieldPath);
        if (path.get(path.size() - 1).getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldPath + "' is not a String.");
        }
        return condition(path, v -> v != NO_MATCH && Objects.equals(v, value));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldPath) {
        return condition(path(fieldPath), v -> v != NO_MATCH && v != null);
    }

    public long count() {
        return findAll().size();
    }

    /**
     * Each call scans the table anew, and the list it returns stays fixed, while Realm's results
     * follow later writes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject record : Realm.table(type)) {
            if (alternatives.stream().anyMatch(all -> all.stream().allMatch(t -> t.test(record)))) {
                found.add(type.cast(record));
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> condition(List<Field> path, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(record -> {
            Object value = record;
            for (Field field : path) {
                if (value == null) {
                    return test.test(NO_MATCH);
                }
                value = Realm.get(value, field);
            }
            return test.test(value);
        });
        return this;
    }

    private List<Field> path(String fieldPath) {
        List<Field> path = new ArrayList<>();
        Class<?> owner = type;
        for (String name : fieldPath.split("\\.", -1)) {
            boolean link = path.isEmpty() || Realm.isLink(path.get(path.size() - 1));
            Field field = link ? Realm.field(owner, name) : null;
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field path '" + fieldPath
                        + "' not found in class '" + type.getSimpleName() + "'.");
            }
            path.add(field);
            owner = field.getType();
        }
        return path;
    }
}
