// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

/**
 * Base class of the models. It declares no fields, so Gson and the store's reflection only see
 * the model's own fields.
 */
public abstract class RealmObject implements RealmModel {

    /** Removes this stored object (matched by identity) from the store; no-op if not stored. */
    public final void deleteFromRealm() {
        MemoryStore.current().remove(this);
    }
}
