package m9;

import java.util.Collections;

import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The transaction of krealmextensions' save() (a lambda of RealmExtensions, short name c_2$c):
 * stores the item, in place of the stored one with its primary key when the class has one.
 */
public class c_2$c<T extends RealmModel> implements Function1<Realm, Unit> {
    private final T item;

    public c_2$c(T item) {
        this.item = item;
    }

    @Override
    public Unit invoke(Realm realm) {
        if (c_2.e(item)) {
            c_2.d(Collections.singletonList(item), realm);
        }
        if (c_2.c(item, realm)) {
            realm.copyToRealmOrUpdate(item);
        } else {
            realm.copyToRealm(item);
        }
        return Unit.INSTANCE;
    }
}
