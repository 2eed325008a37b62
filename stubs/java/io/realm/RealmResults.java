// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only list of stored objects found by a query. Its contents are updated (in place) only
 * while it has change listeners, at the end of each transaction, or by deleteAllFromRealm.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final MemoryStore store;
    final Class<E> clazz;
    final List<String> fieldNames;
    final List<Object> values;
    private List<E> contents = new ArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(MemoryStore store, Class<E> clazz, List<String> fieldNames, List<Object> values) {
        this.store = store;
        this.clazz = clazz;
        this.fieldNames = List.copyOf(fieldNames);
        this.values = new ArrayList<>(values);
    }

    @Override
    public E get(int index) {
        return contents.get(index);
    }

    @Override
    public int size() {
        return contents.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        store.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        boolean none;
        synchronized (listeners) {
            listeners.remove(listener);
            none = listeners.isEmpty();
        }
        if (none) {
            store.watch(this, false);
        }
    }

    /** Removes all these objects from the store; the results become empty. */
    public boolean deleteAllFromRealm() {
        List<E> old = contents;
        contents = new ArrayList<>();
        store.removeAll(old);
        return !old.isEmpty();
    }

    @SuppressWarnings("unchecked")
    void setContents(List<?> fresh) {
        contents = new ArrayList<>((List<E>) fresh);
    }

    void notifyListeners() {
        List<RealmChangeListener<RealmResults<E>>> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<RealmResults<E>> listener : copy) {
            listener.onChange(this);
        }
    }
}
