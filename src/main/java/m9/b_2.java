package m9;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmConfiguration;

/**
 * krealmextensions' RealmConfigStore (not served) under its short names: b = INSTANCE,
 * a = fetchConfiguration, the configuration registered for a model class. The app registers none,
 * so its models live in the default Realm.
 */
public final class b_2 {
    public static final b_2 b = new b_2();

    private static final Map<Class<?>, RealmConfiguration> configurations = new HashMap<>();

    private b_2() {
    }

    public static synchronized RealmConfiguration a(Class<?> modelClass) {
        return configurations.get(modelClass);
    }
}
