package app.sync.store;

import java.util.List;

import repository.RealmRepository;
import io.realm.Realm;
import pl.brarevo.trucker.data.model.DriverData;
import x5.s4_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm-backed store of DriverData. Single lookups match on googleUserId, while removal matches on
 * the id field.
 */
public final class DriverRepository extends RealmRepository {
    @Override
    public void clear() {
        m9.c_2.b(new DriverData());
    }

    @Override
    public List<DriverData> getAll() {
        return m9.c_2.g(new DriverData());
    }

    @Override
    public Object findById(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // The id argument is matched against googleUserId, not against the id field.
        return (DriverData) m9.c_2.i(new DriverData(), new GoogleUserIdFilter(str));
    }

    @Override
    public Object get() {
        return (DriverData) m9.c_2.h(new DriverData());
    }

    @Override
    public void remove(Object obj) {
        DriverData driverData = (DriverData) obj;
        DriverData driverData2 = new DriverData();
        DriverDeleteQuery driverDeleteQuery = new DriverDeleteQuery(driverData);
        // The row is selected by the argument's id through DriverDeleteQuery; the fresh DriverData
        // goes to both calls alongside it.
        m9.c_2.k(s4_2.n(driverData2), new m9.c_2$a(driverData2, driverDeleteQuery));
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening any Realm.
        if (list.size() > 0) {
            m9.b_2 provider = m9.b_2.b;
            // Open the Realm configured for the model class, falling back to the default instance.
            io.realm.RealmConfiguration configuration = m9.b_2.a(DriverData.class);
            Realm realm;
            if (configuration != null) {
                realm = s4_2.w(configuration);
            } else {
                realm = Realm.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
            }
            // All items are written in one call on the Realm chosen above.
            m9.c_2.k(realm, new DriverSaveAction(list));
        }
    }
}
