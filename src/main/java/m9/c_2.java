package m9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x5.s4_2;

/**
 * krealmextensions' RealmExtensions (com.github.vicpinm:krealmextensions, not served) under the
 * short names the app calls, working on the Realm stand-in. A model instance picks the class and
 * the Realm (x5.s4_2.n); reads hand back unmanaged copies, and every call closes its Realm.
 */
public final class c_2 {
    /** krealmextensions' mark of a model whose numeric primary key the save helpers number. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface AutoIncrementPK {
    }

    private c_2() {
    }

    /** queryAll */
    @SuppressWarnings("unchecked")
    public static <T extends RealmModel> List<T> g(T model) {
        try (Realm realm = s4_2.n(model)) {
            return realm.copyFromRealm(realm.where((Class<T>) model.getClass()).findAll());
        }
    }

    /** queryFirst */
    public static <T extends RealmModel> T h(T model) {
        return i(model, query -> Unit.INSTANCE);
    }

    /** queryFirst(query) */
    @SuppressWarnings("unchecked")
    public static <T extends RealmModel> T i(T model, Function1<? super RealmQuery<T>, ?> query) {
        try (Realm realm = s4_2.n(model)) {
            RealmQuery<T> where = realm.where((Class<T>) model.getClass());
            query.invoke(where);
            T first = where.findFirst();
            return first == null ? null : realm.copyFromRealm(first);
        }
    }

    /** deleteAll */
    public static <T extends RealmModel> void b(T model) {
        a(model, query -> Unit.INSTANCE);
    }

    /** delete(query) */
    public static <T extends RealmModel> void a(T model, Function1<? super RealmQuery<T>, ?> query) {
        k(s4_2.n(model), new c_2$a<>(model, query));
    }

    /** transaction: runs the block in a write transaction on the Realm, then closes it. */
    public static void k(Realm realm, Function1<? super Realm, ?> block) {
        try (Realm open = realm) {
            open.executeTransaction(block::invoke);
        }
    }

    /** isAutoIncrementPK */
    public static boolean e(Object model) {
        return model.getClass().isAnnotationPresent(AutoIncrementPK.class);
    }

    /** initPk: numbers the items whose key is unset, after the highest key stored. */
    public static void d(Collection<? extends RealmModel> items, Realm realm) {
        Class<? extends RealmModel> type = items.iterator().next().getClass();
        Field key = primaryKey(type);
        try {
            long last = 0;
            for (RealmModel stored : realm.where(type).findAll()) {
                last = Math.max(last, ((Number) key.get(stored)).longValue());
            }
            for (RealmModel item : items) {
                if (((Number) key.get(item)).longValue() == 0) {
                    last++;
                    key.set(item, key.getType() == long.class || key.getType() == Long.class ? (Object) last : (Object) (int) last);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** hasPrimaryKey */
    public static boolean c(RealmModel model, Realm realm) {
        return primaryKey(model.getClass()) != null;
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
