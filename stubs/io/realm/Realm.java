// Stand-in for Realm's class of this name (in-memory, for this app), not the real library.
package io.realm;

import android.content.Context;

import com.google.gson.*;
import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.Section;

import io.realm.annotations.PrimaryKey;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

/**
 * The object store. Records live in static state that init replaces, so every instance (even one
 * obtained before the latest init) sees the current store.
 */
public class Realm {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, Class<?>> PROXIES = new HashMap<>();

    static {
        PROXIES.put(Content.class, ContentRealmProxy.class);
        PROXIES.put(Section.class, SectionRealmProxy.class);
        PROXIES.put(Destination.class, DestinationRealmProxy.class);
    }

    /** Records of each model class, in store order. */
    private static Map<Class<?>, List<RealmObject>> records = new HashMap<>();
    private static boolean inTransaction;
    /** The tables, and each record's field values, as the open transaction found them. */
    private static Map<Class<?>, List<RealmObject>> tablesBefore;
    private static Map<RealmObject, Object[]> valuesBefore;

    /** Starts an empty store. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Empties the store in this stub, while Realm.init only sets the library up and keeps the
        // data already saved.
        records = new HashMap<>();
        inTransaction = false;
    }

    /** The in-memory store has no settings to apply. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        // A new instance on each call in this stub, while Realm hands out one reference-counted
        // instance per thread.
        return new Realm();
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        tablesBefore = new HashMap<>();
        valuesBefore = new IdentityHashMap<>();
        records.forEach((type, table) -> {
            tablesBefore.put(type, new ArrayList<>(table));
            List<Field> fields = fields(type);
            for (RealmObject record : table) {
                valuesBefore.put(record, fields.stream().map(field -> get(record, field)).toArray());
            }
        });
    }

    /** The store goes back to what it held when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        records = tablesBefore;
        records.forEach((type, table) -> {
            List<Field> fields = fields(type);
            for (RealmObject record : table) {
                for (int n = 0; n < fields.size(); n++) {
                    set(record, fields.get(n), valuesBefore.get(record)[n]);
                }
            }
        });
        inTransaction = false;
    }

    /** The in-memory store holds no files or native resources to release. */
    public void close() {
    }

    public void commitTransaction() {
        checkInTransaction();
        // Only ends the transaction, since changes were made in place as they happened. Realm
        // instead writes them out here and runs its change listeners.
        inTransaction = false;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(type);
    }

    /** For a model without a primary key. */
    public <E extends RealmObject> E createObject(Class<E> type) {
        checkInTransaction();
        if (keyField(type) != null) {
            throw new IllegalArgumentException(type.getSimpleName() + " has a primary key.");
        }
        return type.cast(store(type, newRecord(type)));
    }

    /** A JSON array of records, each updated by primary key or created. */
    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> type, InputStream in) throws IOException {
        checkInTransaction();
        JsonElement array;
        try {
            array = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (JsonIOException ex) {
            if (ex.getCause() instanceof IOException) {
                throw (IOException) ex.getCause();
            }
            throw ex;
        }
        for (JsonElement json : array.getAsJsonArray()) {
            fromJson(type, json.getAsJsonObject());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (keyField(modelClass(object.getClass())) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated.");
        }
        return (E) copyOrUpdate(object);
    }

    private static RealmObject fromJson(Class<?> type, JsonObject json) {
        Field key = keyField(type);
        if (key != null && !json.has(key.getName())) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '"
                    + key.getName() + "'.");
        }
        RealmObject record = key == null ? null
                : find(type, key, GSON.fromJson(json.get(key.getName()), key.getType()));
        if (record == null) {
            record = store(type, newRecord(type));
        }
        for (Field field : fields(type)) {
            JsonElement value = json.get(field.getName());
            if (value != null) {
                set(record, field, value.isJsonNull() ? null
                        : isLink(field) ? fromJson(field.getType(), value.getAsJsonObject())
                        : GSON.fromJson(value, field.getType()));
            }
        }
        return record;
    }

    private static RealmObject copyOrUpdate(RealmObject object) {
        Class<?> type = modelClass(object.getClass());
        if (table(type).contains(object)) {
            return object;
        }
        Field key = keyField(type);
        RealmObject stored = key == null ? null : find(type, key, get(object, key));
        if (stored == null) {
            stored = store(type, newRecord(type));
        }
        for (Field field : fields(type)) {
            Object value = get(object, field);
            set(stored, field, value instanceof RealmObject ? copyOrUpdate((RealmObject) value) : value);
        }
        return stored;
    }

    /** Removes these records and sets the links that pointed at them to null. */
    static void delete(Collection<? extends RealmObject> gone) {
        Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        set.addAll(gone);
        records.forEach((type, table) -> {
            table.removeIf(set::contains);
            for (RealmObject record : table) {
                for (Field field : fields(type)) {
                    if (set.contains(get(record, field))) {
                        set(record, field, null);
                    }
                }
            }
        });
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Realm data can only be changed inside a transaction.");
        }
    }

    static List<RealmObject> table(Class<?> type) {
        return records.computeIfAbsent(type, k -> new ArrayList<>());
    }

    private static RealmObject store(Class<?> type, RealmObject record) {
        table(type).add(record);
        return record;
    }

    private static RealmObject find(Class<?> type, Field key, Object value) {
        return table(type).stream().filter(record -> Objects.equals(get(record, key), value))
                .findFirst().orElse(null);
    }

    private static RealmObject newRecord(Class<?> type) {
        try {
            return (RealmObject) PROXIES.getOrDefault(type, type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The model class of a record: a proxy's superclass. */
    private static Class<?> modelClass(Class<?> type) {
        return type.getSuperclass() == RealmObject.class ? type : modelClass(type.getSuperclass());
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = Arrays.stream(type.getDeclaredFields())
                .filter(field -> !Modifier.isStatic(field.getModifiers())).collect(Collectors.toList());
        fields.forEach(field -> field.setAccessible(true));
        return fields;
    }

    static Field field(Class<?> type, String name) {
        return fields(type).stream().filter(field -> field.getName().equals(name))
                .findFirst().orElse(null);
    }

    private static Field keyField(Class<?> type) {
        return fields(type).stream().filter(field -> field.isAnnotationPresent(PrimaryKey.class))
                .findFirst().orElse(null);
    }

    static boolean isLink(Field field) {
        return RealmObject.class.isAssignableFrom(field.getType());
    }

    static Object get(Object record, Field field) {
        try {
            return field.get(record);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static void set(Object record, Field field, Object value) {
        try {
            field.set(record, value);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
