// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

/** Schema view: a class is known once the store has a table for it. */
public final class RealmSchema {

    private final MemoryStore store;

    RealmSchema(MemoryStore store) {
        this.store = store;
    }

    /** The schema of the model class with this simple name, or null if the store has none. */
    public RealmObjectSchema get(String className) {
        return store.hasTable(className) ? new RealmObjectSchema() : null;
    }
}
