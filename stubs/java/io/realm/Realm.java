// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collection;
import java.util.List;

/**
 * A handle on the shared in-memory store of the default configuration. Every instance opened
 * between two calls of init/setDefaultConfiguration sees the same data.
 */
public final class Realm implements Closeable {

    /** The work run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private final MemoryStore store;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    /** Starts a new, empty store. The context is not used (null is accepted). */
    public static void init(Context context) {
        MemoryStore.reset();
    }

    /** Starts a new, empty store for this configuration. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        MemoryStore.reset();
    }

    public static Realm getDefaultInstance() {
        return new Realm(MemoryStore.current());
    }

    /** Nothing to release. */
    @Override
    public void close() {
    }

    /**
     * Runs the transaction; when the outermost one returns, results with change listeners are
     * refreshed and the listeners of those that changed are called on this thread.
     */
    public void executeTransaction(Transaction transaction) {
        store.executeTransaction(this, transaction);
    }

    /** Stores a deep copy, replacing the stored object of the same class and primary key. */
    public void insertOrUpdate(RealmModel object) {
        store.insertOrUpdate(List.of(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.insertOrUpdate(objects);
    }

    /** Removes every stored object of this class. */
    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** A deep copy that is not stored; changing it does not change the store. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return store.copyOut(List.of(realmObject)).get(0);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return store.copyOut(realmObjects);
    }
}
