package io.realm;

/**
 * Stand-in for Realm Java's RealmObject, the base of the app's models. An object that a Realm
 * stores (a managed one) knows its store, so that it can delete itself from it.
 */
public abstract class RealmObject implements RealmModel {
    transient BaseRealm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
