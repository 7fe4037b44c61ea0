/*
 * Stores and reads UserData in Realm. get returns the first stored user, remove deletes the
 * records whose "userId" equals the given user's, and clear deletes all UserData. saveAll writes a
 * batch in one transaction on the Realm registered for UserData, or on the default Realm when none
 * is registered.
 */
package app.sync.store;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import pl.brarevo.trucker.data.model.UserData;

import repository.RealmRepository;


public final class UserRepository extends RealmRepository {
    @Override
    public Object get() {
        // The first stored UserData is taken as the current user.
        return (UserData) RealmExtensionsKt.queryFirst(new UserData());
    }

    @Override
    public void remove(Object o) {
        // Only userId is compared, so any stored record with the same userId is deleted even if
        // its other fields differ.
        UserData user = (UserData) o;
        UserData template = new UserData();
        RealmExtensionsKt.delete(template, condition -> {
            ((RealmQuery) condition).equalTo("userId", user.getUserId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public List<UserData> getAll() {
        return RealmExtensionsKt.queryAll(new UserData());
    }

    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new UserData());
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm, and this keeps CollectionsKt.first off an
        // empty list.
        if (list.size() > 0) {
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(UserData.class);
            Realm realm;
            // A null configuration means nothing was registered for UserData.
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmExtensionsKt.transaction(realm, transaction -> {
                Realm transactionRealm = (Realm) transaction;
                // Key numbering is judged from the first item only.
                if (RealmExtensionsKt.isAutoIncrementPK(CollectionsKt.first(list))) {
                    // initPk sets up keys for the whole list before any item is copied, so the
                    // loop below sees the keys it will store.
                    RealmExtensionsKt.initPk(list, transactionRealm);
                }
                for (RealmModel item : (Collection<RealmModel>) list) {
                    if (RealmExtensionsKt.hasPrimaryKey(item, transactionRealm)) {
                        // A stored row with the same primary key is overwritten; items whose class
                        // has no primary key always go in as new rows.
                        transactionRealm.copyToRealmOrUpdate(item);
                        continue;
                    }
                    transactionRealm.copyToRealm(item);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
