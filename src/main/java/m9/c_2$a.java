package m9;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The transaction of krealmextensions' delete(query) (a lambda of RealmExtensions, short name
 * c_2$a): deletes the objects of the model's class that the query matches.
 */
public class c_2$a<T extends RealmModel> implements Function1<Realm, Unit> {
    private final T model;
    private final Function1<? super RealmQuery<T>, ?> query;

    public c_2$a(T model, Function1<? super RealmQuery<T>, ?> query) {
        this.model = model;
        this.query = query;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Realm realm) {
        RealmQuery<T> where = realm.where((Class<T>) model.getClass());
        query.invoke(where);
        where.findAll().deleteAllFromRealm();
        return Unit.INSTANCE;
    }
}
