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

import pl.brarevo.trucker.data.model.PendingStatusData;

import repository.RealmRepository;


/**
 * [PendingStatusRepository] là lớp đọc / ghi PendingStatusData xuống DB
 */
public final class PendingStatusRepository extends RealmRepository {
    @Override
    public void remove(Object o) {
        // Deletion matches on the "taskId" field only, taken from the given item.
        PendingStatusData data = (PendingStatusData) o;
        PendingStatusData template = new PendingStatusData();
        RealmExtensionsKt.delete(template, condition -> {
            ((RealmQuery) condition).equalTo("taskId", data.getTaskId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public List<PendingStatusData> getAll() {
        return RealmExtensionsKt.queryAll(new PendingStatusData());
    }

    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new PendingStatusData());
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm. The check also keeps CollectionsKt.first from
        // being called on an empty list.
        if (list.size() > 0) {
            // Uses the configuration registered for PendingStatusData when there is one, otherwise
            // the default Realm.
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(PendingStatusData.class);
            Realm realm;
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmExtensionsKt.transaction(realm, transaction -> {
                Realm transactionRealm = (Realm) transaction;
                // Key numbering is judged from the first item only, so the list is expected to
                // hold a single entity type.
                if (RealmExtensionsKt.isAutoIncrementPK(CollectionsKt.first(list))) {
                    RealmExtensionsKt.initPk(list, transactionRealm);
                }
                // Each item is then routed by whether its class has a primary key.
                for (RealmModel item : (Collection<RealmModel>) list) {
                    if (RealmExtensionsKt.hasPrimaryKey(item, transactionRealm)) {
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
