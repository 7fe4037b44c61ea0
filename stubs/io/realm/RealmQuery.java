package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmQuery: conditions on the fields of one model class, matched
 * against the objects stored for it. An unknown field name fails as it does in Realm.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        Field field = BaseRealm.field(clazz, fieldName);
        conditions.add(object -> Objects.equals(BaseRealm.read(field, object), value));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmModel object : realm.store.table(clazz)) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    matches.add(clazz.cast(object));
                }
            }
        }
        // The results are a snapshot of the matches, whereas Realm's results update live as the
        // stored data changes.
        return new RealmResults<>(realm, matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
