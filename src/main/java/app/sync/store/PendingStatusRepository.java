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

import pl.brarevo.trucker.data.model.PendingStatusData;

import repository.RealmRepository;

import util.ListUtils;

/**
 * [PendingStatusRepository] là lớp đọc / ghi PendingStatusData xuống DB
 */
public final class PendingStatusRepository extends RealmRepository {
    @Override
    public void remove(Object o) {
        // Deletion matches on the "taskId" field only, taken from the given item.
        PendingStatusData data = (PendingStatusData) o;
        PendingStatusData template = new PendingStatusData();
        RealmHelper.execute(RealmExt.realmFor(template), new RealmHelper.DeleteAction(template, condition -> {
            ((RealmQuery) condition).equalTo("taskId", data.getTaskId());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public List<PendingStatusData> getAll() {
        return RealmHelper.queryAll(new PendingStatusData());
    }

    @Override
    public void clear() {
        RealmHelper.deleteAll(new PendingStatusData());
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm. The check also keeps ListUtils.first from
        // being called on an empty list.
        if (list.size() > 0) {
            // Uses the configuration registered for PendingStatusData when there is one, otherwise
            // the default Realm.
            RealmConfiguration configuration = RealmProvider.getConfiguration(PendingStatusData.class);
            Realm realm;
            if (configuration != null) {
                realm = RealmExt.openRealm(configuration);
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmHelper.execute(realm, transaction -> {
                Realm transactionRealm = (Realm) transaction;
                // Upsert support is judged from the first item only, so the list is expected to
                // hold a single entity type.
                if (RealmHelper.canUpsert(ListUtils.first(list))) {
                    RealmHelper.upsert(list, transactionRealm);
                }
                // Each item is then routed by whether it already exists in this transaction's
                // Realm.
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
