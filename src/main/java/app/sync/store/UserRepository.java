package app.sync.store;

import db.RealmHelper;
import db.RealmProvider;

import ext.RealmExt;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import pl.brarevo.trucker.data.model.UserData;

import repository.RealmRepository;

import util.ListUtils;

public final class UserRepository extends RealmRepository {
    @Override
    public Object get() {
        // The first stored UserData is taken as the current user.
        return (UserData) RealmHelper.queryFirst(new UserData());
    }

    @Override
    public void remove(Object o) {
        // Deletion matches on "userId", not "id", taken from the given user.
        UserData user = (UserData) o;
        UserData template = new UserData();
        RealmHelper.execute(RealmExt.realmFor(template), new RealmHelper.DeleteAction(template, condition -> {
            ((RealmQuery) condition).equalTo("userId", user.getUserId());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public List<UserData> getAll() {
        return RealmHelper.queryAll(new UserData());
    }

    @Override
    public void clear() {
        RealmHelper.deleteAll(new UserData());
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm, and this keeps ListUtils.first off an
        // empty list.
        if (list.size() > 0) {
            // Uses the configuration registered for UserData when there is one, otherwise the
            // default Realm.
            RealmConfiguration configuration = RealmProvider.getConfiguration(UserData.class);
            Realm realm;
            if (configuration != null) {
                realm = RealmExt.openRealm(configuration);
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmHelper.execute(realm, transaction -> {
                Realm transactionRealm = (Realm) transaction;
                // Upsert support is judged from the first item only.
                if (RealmHelper.canUpsert(ListUtils.first(list))) {
                    RealmHelper.upsert(list, transactionRealm);
                }
                for (RealmModel item : (Collection<RealmModel>) list) {
                    if (RealmHelper.exists(item, transactionRealm)) {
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
