package db;

import java.util.Collection;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import m9.c_2;
import m9.c_2$a;
import m9.c_2$c;

/**
 * The krealmextensions helpers under longer names; each hands on to m9.c_2, which does the work.
 */
public final class RealmHelper {
    private RealmHelper() {
    }

    public static <T extends RealmModel> List<T> queryAll(T model) {
        return c_2.g(model);
    }

    public static <T extends RealmModel> T queryFirst(T model) {
        return c_2.h(model);
    }

    public static <T extends RealmModel> T queryFirstWhere(T model, Function1<? super RealmQuery<T>, ?> condition) {
        return c_2.i(model, condition);
    }

    public static <T extends RealmModel> void deleteAll(T model) {
        c_2.b(model);
    }

    public static void execute(Realm realm, Function1<? super Realm, ?> transaction) {
        c_2.k(realm, transaction);
    }

    public static boolean canUpsert(Object item) {
        return c_2.e(item);
    }

    public static void upsert(Collection<? extends RealmModel> items, Realm realm) {
        c_2.d(items, realm);
    }

    public static boolean exists(RealmModel item, Realm realm) {
        return c_2.c(item, realm);
    }

    public static class DeleteAction<T extends RealmModel> extends c_2$a<T> {
        public DeleteAction(T model, Function1<? super RealmQuery<T>, ?> condition) {
            super(model, condition);
        }
    }

    public static class SaveAction<T extends RealmModel> extends c_2$c<T> {
        public SaveAction(T item) {
            super(item);
        }
    }
}
