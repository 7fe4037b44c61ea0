/*
 * Stores and reads TaskData in Realm, with lookups that match on the "id" field. A single removal
 * runs TaskCascadeDeleteTransaction, so the task's target, estimation and their children are
 * deleted with it. clear removes tasks one at a time through that same cascade instead of deleting
 * the whole class in bulk. saveAll writes a batch in one transaction and inserts or updates each
 * item by its primary key.
 */
package app.sync.store;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import pl.brarevo.trucker.data.model.TaskData;

import repository.RealmRepository;


public final class TaskRepository extends RealmRepository {
    @Override
    public Object findById(String id) {
        // Matches on the "id" field.
        return (TaskData) RealmExtensionsKt.queryFirst(new TaskData(), condition -> {
            ((RealmQuery) condition).equalTo("id", id);
            return Unit.INSTANCE;
        });
    }

    /**
     * Finds every task with the item's id in the default Realm, but the cascade deletes only the
     * first match.
     */
    public void remove(TaskData item) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<TaskData> query = realm.where(TaskData.class);
        query.equalTo("id", item.getId());
        RealmResults<TaskData> results = query.findAll();
        // The transaction runs on the Realm that owns the managed results, which the cascade needs
        // in order to delete them.
        BaseRealm baseRealm = results.getRealm();
        if (!(baseRealm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        // try-with-resources closes this Realm when the transaction ends, whether it succeeds or
        // throws.
        try (Realm resultsRealm = (Realm) baseRealm) {
            resultsRealm.executeTransaction(new TaskCascadeDeleteTransaction(results));
        }
    }

    @Override
    public List<TaskData> getAll() {
        return RealmExtensionsKt.queryAll(new TaskData());
    }

    @Override
    public void clear() {
        // Each remove opens its own Realm and transaction, so clearing three tasks runs three
        // separate cascade transactions.
        Iterator<TaskData> iterator = getAll().iterator();
        while (iterator.hasNext()) {
            remove(iterator.next());
        }
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm, and this keeps CollectionsKt.first off an
        // empty list.
        if (list.size() > 0) {
            // A configuration registered for TaskData is used when there is one; otherwise the
            // default Realm is opened.
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(TaskData.class);
            Realm realm;
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmExtensionsKt.transaction(realm, transaction -> {
                Realm transactionRealm = (Realm) transaction;
                // Key numbering is judged from the first item only.
                if (RealmExtensionsKt.isAutoIncrementPK(CollectionsKt.first(list))) {
                    RealmExtensionsKt.initPk(list, transactionRealm);
                }
                for (RealmModel item : (Collection<RealmModel>) list) {
                    // Items whose class has a primary key are upserted, so saving a task whose key
                    // is already stored replaces it instead of failing on a duplicate key.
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

    @Override
    public void remove(Object o) {
        // Untyped calls are sent to the cascade delete; an argument that is not TaskData throws
        // ClassCastException.
        remove((TaskData) o);
    }
}
