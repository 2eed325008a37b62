// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** Conditions on one model class, all of which must hold. */
public final class RealmQuery<E> {

    private final MemoryStore store;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(MemoryStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /** Keeps the objects whose field equals the value (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /** The stored objects that match, in insertion order. */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(store, clazz, fieldNames, values);
        results.setContents(store.find(clazz, fieldNames, values));
        return results;
    }

    /** The first stored object that matches, or null. */
    public E findFirst() {
        List<E> found = store.find(clazz, fieldNames, values);
        return found.isEmpty() ? null : found.get(0);
    }
}
