package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm Java's RealmResults: the stored objects that a query matched when it ran.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return realm;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        boolean deleted = !objects.isEmpty();
        for (E object : new ArrayList<>(objects)) {
            realm.store.delete(object);
        }
        objects.clear();
        return deleted;
    }
}
