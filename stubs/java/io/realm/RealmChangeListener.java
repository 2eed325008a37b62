// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

/** Called with the results whose contents changed, at the end of a transaction. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
