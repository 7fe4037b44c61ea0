/*
 * Keeps each configuration's objects in process memory only, so every app start begins with empty
 * stores; Realm Java instead keeps them in a file that outlives the process.
 */
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;

import io.realm.annotations.PrimaryKey;

/**
 * Stand-in for Realm Java's BaseRealm: an open handle on the in-memory store of one configuration.
 * Every handle on the same configuration (by name) shares its store, for the life of the process.
 */
public abstract class BaseRealm implements Closeable {
    private static final Map<String, Store> stores = new HashMap<>();

    final Store store;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        synchronized (stores) {
            Store existing = stores.get(configuration.name);
            // Only version numbers are compared here; Realm Java also notices a changed model
            // schema at an unchanged version, and throws RealmMigrationNeededException instead.
            if (existing != null && existing.schemaVersion != configuration.schemaVersion) {
                if (!configuration.deleteRealmIfMigrationNeeded) {
                    throw new IllegalStateException("Migration is required due to a schema version change");
                }
                existing = null;
            }
            if (existing == null) {
                existing = new Store(configuration.schemaVersion);
                stores.put(configuration.name, existing);
            }
            store = existing;
        }
    }

    /**
     * Only closing is checked here; Realm Java also throws IllegalStateException when an instance
     * is used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The objects of one configuration, by class; the thread in a write transaction may change them. */
    static final class Store {
        final long schemaVersion;
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        Thread writer;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        List<RealmModel> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, key -> new ArrayList<>());
        }

        void checkInTransaction() {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        /** Stores a copy of the object and of the models and lists that it holds; a copy replaces the stored object with its primary key. */
        synchronized <E> E copyIn(E object, boolean update) {
            checkInTransaction();
            E copy = copy(object, nested -> copyIn(nested, update));
            List<RealmModel> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            int index = -1;
            for (int i = 0; key != null && i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), read(key, copy))) {
                    index = i;
                }
            }
            if (index >= 0 && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(key, copy));
            }
            if (index >= 0) {
                unmanage(table.set(index, (RealmModel) copy));
            } else {
                table.add((RealmModel) copy);
            }
            if (copy instanceof RealmObject) {
                ((RealmObject) copy).store = this;
            }
            return copy;
        }

        synchronized void delete(RealmModel object) {
            checkInTransaction();
            table(object.getClass()).removeIf(stored -> stored == object);
            unmanage(object);
        }

        private static void unmanage(RealmModel object) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = null;
            }
        }

        Map<Class<?>, List<RealmModel>> snapshot() {
            Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
            tables.forEach((clazz, objects) -> copy.put(clazz, new ArrayList<>(objects)));
            return copy;
        }

        /** Undoes a failed transaction: the tables as they were, their objects managed again. */
        void restore(Map<Class<?>, List<RealmModel>> snapshot) {
            tables = snapshot;
            snapshot.values().forEach(objects -> objects.stream().filter(RealmObject.class::isInstance)
                    .forEach(object -> ((RealmObject) object).store = this));
        }
    }

    /** A new object of the same class with the same field values; models and lists that it holds go through nested. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E source, UnaryOperator<Object> nested) {
        try {
            E target = (E) source.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = source.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value instanceof RealmModel) {
                        value = nested.apply(value);
                    } else if (value instanceof RealmList) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object element : (RealmList<?>) value) {
                            list.add(element instanceof RealmModel ? nested.apply(element) : element);
                        }
                        value = list;
                    }
                    field.set(target, value);
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
