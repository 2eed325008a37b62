// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

/** Only the type handed to RealmMigration.migrate; the stub never creates one itself. */
public final class DynamicRealm {

    private final MemoryStore store;

    DynamicRealm(MemoryStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
