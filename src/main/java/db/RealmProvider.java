package db;

import io.realm.RealmConfiguration;

/** krealmextensions' RealmConfigStore.fetchConfiguration under a longer name; hands on to m9.b_2. */
public final class RealmProvider {
    private RealmProvider() {
    }

    public static RealmConfiguration getConfiguration(Class<?> modelClass) {
        return m9.b_2.a(modelClass);
    }
}
