/*
 * Stores and reads VehicleData in Realm as one current vehicle. save empties the table before
 * writing, and get returns the first stored record. remove matches on "id", and clear deletes
 * every VehicleData. saveAll writes a batch in one transaction without clearing first, using the
 * Realm registered for VehicleData or else the default Realm.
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

import pl.brarevo.trucker.data.model.VehicleData;

import repository.RealmRepository;


public final class VehicleRepository extends RealmRepository {
    @Override
    public void save(Object o) {
        // clear runs before the write so that afterwards the saved vehicle is the only one stored.
        // Example: with vehicles a and b stored, save(c) leaves only c.
        VehicleData vehicle = (VehicleData) o;
        clear();
        RealmExtensionsKt.save(vehicle);
    }

    @Override
    public Object get() {
        // Returns the first stored vehicle. save keeps at most one, but saveAll does
        // not clear, so it can leave several.
        return (VehicleData) RealmExtensionsKt.queryFirst(new VehicleData());
    }

    @Override
    public void remove(Object o) {
        // Every stored VehicleData whose id equals the given vehicle's is deleted.
        VehicleData vehicle = (VehicleData) o;
        VehicleData template = new VehicleData();
        RealmExtensionsKt.delete(template, condition -> {
            ((RealmQuery) condition).equalTo("id", vehicle.getId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public List<VehicleData> getAll() {
        return RealmExtensionsKt.queryAll(new VehicleData());
    }

    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new VehicleData());
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening a Realm, and this keeps CollectionsKt.first off an
        // empty list.
        if (list.size() > 0) {
            // When no configuration is registered for VehicleData, the default Realm is opened
            // instead.
            RealmConfiguration configuration = RealmConfigStore.Companion.fetchConfiguration(VehicleData.class);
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
                    if (RealmExtensionsKt.hasPrimaryKey(item, transactionRealm)) {
                        // Upsert by primary key: saving a vehicle whose key is already stored
                        // replaces that row instead of adding a second one.
                        transactionRealm.copyToRealmOrUpdate(item);
                        continue;
                    }
                    // Items without a primary key are always inserted, so saving the same vehicle
                    // twice stores two copies.
                    transactionRealm.copyToRealm(item);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
