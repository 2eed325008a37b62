// Stand-in: a small in-memory replacement of Realm Java, written for this project because
// Realm's native core cannot load on the JVM. Only what the app's Kotlin code calls is here.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The data behind Realm: one table (a list of stored objects) per model class. Stored objects are
 * the store's own deep copies; a linked model object is stored in its own class's table too
 * (upserted when its class has a primary key), and the owner links to that stored object.
 */
final class MemoryStore {

    private static MemoryStore current = new MemoryStore();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> stored = identitySet();
    /** Stored objects written since the last notification. */
    private final Set<Object> touched = identitySet();
    /** Results with listeners, each with the contents its listeners last saw. */
    private final Map<RealmResults<?>, List<?>> watched = new IdentityHashMap<>();
    private int transactionDepth;

    static synchronized MemoryStore current() {
        return current;
    }

    static synchronized void reset() {
        current = new MemoryStore();
    }

    // ---- transactions and listeners ----

    void executeTransaction(Realm realm, Realm.Transaction transaction) {
        List<RealmResults<?>> changed = new ArrayList<>();
        synchronized (this) {
            // A transaction started inside another only raises this depth, and only the outermost
            // one compares results and notifies listeners; Realm itself throws when a write
            // transaction is begun while one is already open.
            transactionDepth++;
            try {
                // If the transaction throws, the writes it has already made stay in the tables and
                // no listener is told, unlike Realm, which cancels the transaction, dropping those
                // writes, before rethrowing.
                transaction.execute(realm);
            } finally {
                transactionDepth--;
            }
            if (transactionDepth > 0) {
                return;
            }
            for (Map.Entry<RealmResults<?>, List<?>> entry : watched.entrySet()) {
                RealmResults<?> results = entry.getKey();
                List<?> fresh = find(results.clazz, results.fieldNames, results.values);
                if (!sameObjects(entry.getValue(), fresh)) {
                    results.setContents(fresh);
                    entry.setValue(fresh);
                    changed.add(results);
                }
            }
            touched.clear();
        }
        // Listeners run here, after the lock is released and before executeTransaction returns,
        // whereas Realm delivers change notifications later through the thread's looper.
        for (RealmResults<?> results : changed) {
            results.notifyListeners();
        }
    }

    synchronized void watch(RealmResults<?> results, boolean on) {
        if (on) {
            watched.putIfAbsent(results, new ArrayList<>(results));
        } else {
            watched.remove(results);
        }
    }

    private boolean sameObjects(List<?> old, List<?> fresh) {
        if (old.size() != fresh.size()) {
            return false;
        }
        for (int i = 0; i < old.size(); i++) {
            if (old.get(i) != fresh.get(i) || touched.contains(fresh.get(i))) {
                return false;
            }
        }
        return true;
    }

    // ---- writes ----

    synchronized void insertOrUpdate(Collection<?> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object object : objects) {
            storeModel(Objects.requireNonNull(object, "object"), done);
        }
    }

    private Object storeModel(Object source, Map<Object, Object> done) {
        if (stored.contains(source)) {
            return source;
        }
        Object target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        if (key != null) {
            Object keyValue = read(key, source);
            for (Object candidate : table(clazz)) {
                if (Objects.equals(read(key, candidate), keyValue)) {
                    target = candidate;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            stored.add(target);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, storeValue(read(field, source), done));
        }
        touched.add(target);
        return target;
    }

    private Object storeValue(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return storeModel(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element == null ? null : storeValue(element, done));
            }
            return list;
        }
        return copyValue(value);
    }

    synchronized void delete(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            removeAll(new ArrayList<>(table));
        }
    }

    synchronized void remove(Object object) {
        removeAll(List.of(object));
    }

    /** Removes these stored objects and every link to them, as Realm does on delete. */
    synchronized void removeAll(Collection<?> objects) {
        Set<Object> dead = identitySet();
        for (Object object : objects) {
            if (object != null && stored.remove(object)) {
                dead.add(object);
            }
        }
        if (dead.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(dead::contains);
        }
        tables.values().removeIf(List::isEmpty);
        for (Object owner : stored) {
            for (Field field : fields(owner.getClass())) {
                Object value = read(field, owner);
                if (value instanceof RealmList && ((RealmList<?>) value).removeIf(dead::contains)) {
                    touched.add(owner);
                } else if (value != null && dead.contains(value)) {
                    write(field, owner, null);
                    touched.add(owner);
                }
            }
        }
    }

    // ---- reads ----

    synchronized <E> List<E> find(Class<E> clazz, List<String> fieldNames, List<Object> values) {
        List<Field> conditions = new ArrayList<>();
        for (String name : fieldNames) {
            conditions.add(field(clazz, name));
        }
        List<E> found = new ArrayList<>();
        for (Object object : table(clazz)) {
            boolean match = true;
            for (int i = 0; i < conditions.size() && match; i++) {
                match = Objects.equals(read(conditions.get(i), object), values.get(i));
            }
            if (match) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    synchronized boolean hasTable(String simpleName) {
        for (Class<?> clazz : tables.keySet()) {
            if (clazz.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /** Deep, unstored copies; objects shared inside the graph stay shared in the copy. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> copyOut(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) copyOutValue(object, done));
        }
        return copies;
    }

    private Object copyOutValue(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    write(field, copy, copyOutValue(read(field, value), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyOutValue(element, done));
            }
            return list;
        }
        return copyValue(value);
    }

    // ---- reflection helpers ----

    private List<Object> table(Class<?> clazz) {
        return tables.getOrDefault(clazz, Collections.emptyList());
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return ((Date) value).clone();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value; // String, boxed primitives and other immutable values
    }

    /** Instance fields of the class and its superclasses below RealmObject, minus transient ones. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getName());
    }

    /** The field marked @PrimaryKey, on the field itself or on its getter; null if none. */
    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class) || getterHasPrimaryKey(field)) {
                return field;
            }
        }
        return null;
    }

    private static boolean getterHasPrimaryKey(Field field) {
        String name = field.getName();
        String[] getters = {"get" + Character.toUpperCase(name.charAt(0)) + name.substring(1), name};
        for (String getter : getters) {
            try {
                Method method = field.getDeclaringClass().getDeclaredMethod(getter);
                if (method.isAnnotationPresent(PrimaryKey.class)) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // no getter of this name
            }
        }
        return false;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            var constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
