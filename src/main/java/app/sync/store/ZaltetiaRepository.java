package app.sync.store;

import java.util.List;

import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import repository.RealmRepository;
import io.realm.Realm;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm-backed store of ZaltetiaData. Lookups use DriverIdFilter on the id field, and removal matches
 * on the id of the passed item.
 */
public final class ZaltetiaRepository extends RealmRepository {
    @Override
    public void clear() {
        RealmExtensionsKt.deleteAll(new ZaltetiaData());
    }

    @Override
    public List<ZaltetiaData> getAll() {
        return RealmExtensionsKt.queryAll(new ZaltetiaData());
    }

    @Override
    public Object findById(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // The id argument is matched against the id field through DriverIdFilter.
        return (ZaltetiaData) RealmExtensionsKt.queryFirst(new ZaltetiaData(), new DriverIdFilter(str));
    }

    @Override
    public Object get() {
        return (ZaltetiaData) RealmExtensionsKt.queryFirst(new ZaltetiaData());
    }

    @Override
    public void remove(Object obj) {
        ZaltetiaData zaltetiaData = (ZaltetiaData) obj;
        ZaltetiaData zaltetiaData2 = new ZaltetiaData();
        ZaltetiaDeleteQuery zaltetiaDeleteQuery = new ZaltetiaDeleteQuery(zaltetiaData);
        // The row is selected by the argument's id through ZaltetiaDeleteQuery; the fresh ZaltetiaData
        // picks the class and the Realm.
        RealmExtensionsKt.delete(zaltetiaData2, zaltetiaDeleteQuery);
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening any Realm.
        if (list.size() > 0) {
            RealmConfigStore.Companion configStore = RealmConfigStore.Companion;
            // Open the Realm configured for the model class, falling back to the default instance.
            io.realm.RealmConfiguration configuration = configStore.fetchConfiguration(ZaltetiaData.class);
            Realm realm;
            if (configuration != null) {
                realm = Realm.getInstance(configuration);
            } else {
                realm = Realm.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
            }
            // All items are written in one call on the Realm chosen above.
            RealmExtensionsKt.transaction(realm, new ZaltetiaSaveAction(list));
        }
    }
}
