/*
 * Stores DriverData rows in Realm through the krealmextensions helpers. clear deletes every row,
 * getAll lists them and get returns the first. findById matches on googleUserId, remove deletes by
 * the argument's id, and saveAll writes a whole list inside one transaction on a Realm it opens
 * itself.
 */
package app.sync.store;

import java.util.List;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import repository.RealmRepository;
import io.realm.Realm;
import pl.brarevo.trucker.data.model.DriverData;
import kotlin.jvm.internal.Intrinsics;

public final class DriverRepository extends RealmRepository {
    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new DriverData());
    }

    @Override
    public List<DriverData> getAll() {
        return RealmExtensionsKt.queryAll(new DriverData());
    }

    @Override
    public Object findById(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // GoogleUserIdFilter compares the string with the googleUserId field, not the id field, so
        // callers must pass a Google user id here.
        return (DriverData) RealmExtensionsKt.queryFirst(new DriverData(), new GoogleUserIdFilter(str));
    }

    @Override
    public Object get() {
        return (DriverData) RealmExtensionsKt.queryFirst(new DriverData());
    }

    @Override
    public void remove(Object obj) {
        DriverData driverData = (DriverData) obj;
        DriverData driverData2 = new DriverData();
        DriverDeleteQuery driverDeleteQuery = new DriverDeleteQuery(driverData);
        // The row is selected by the argument's id through DriverDeleteQuery; the fresh DriverData
        // picks the class and the Realm.
        RealmExtensionsKt.delete(driverData2, driverDeleteQuery);
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns before any Realm is opened; the save action reads the list's first
        // item, and an empty list has none.
        if (list.size() > 0) {
            RealmConfigStore.Companion configStore = RealmConfigStore.Companion;
            // Open the Realm configured for the model class, falling back to the default instance.
            io.realm.RealmConfiguration configuration = configStore.fetchConfiguration(DriverData.class);
            Realm realm;
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
            }
            // Inside the transaction, DriverSaveAction first assigns keys if the first item uses
            // auto-increment keys. It then upserts keyed items and inserts the rest.
            RealmExtensionsKt.transaction(realm, new DriverSaveAction(list));
        }
    }
}
