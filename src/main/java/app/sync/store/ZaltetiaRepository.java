package app.sync.store;

import java.util.List;

import repository.RealmRepository;
import io.realm.Realm;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import x5.s4_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm-backed store of ZaltetiaData. Lookups use DriverIdFilter on the id field, and removal matches
 * on the id of the passed item.
 */
public final class ZaltetiaRepository extends RealmRepository {
    @Override
    public void clear() {
        m9.c_2.b(new ZaltetiaData());
    }

    @Override
    public List<ZaltetiaData> getAll() {
        return m9.c_2.g(new ZaltetiaData());
    }

    @Override
    public Object findById(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // The id argument is matched against the id field through DriverIdFilter.
        return (ZaltetiaData) m9.c_2.i(new ZaltetiaData(), new DriverIdFilter(str));
    }

    @Override
    public Object get() {
        return (ZaltetiaData) m9.c_2.h(new ZaltetiaData());
    }

    @Override
    public void remove(Object obj) {
        ZaltetiaData zaltetiaData = (ZaltetiaData) obj;
        ZaltetiaData zaltetiaData2 = new ZaltetiaData();
        ZaltetiaDeleteQuery zaltetiaDeleteQuery = new ZaltetiaDeleteQuery(zaltetiaData);
        // The row is selected by the argument's id through ZaltetiaDeleteQuery; the fresh ZaltetiaData
        // goes to both calls.
        m9.c_2.k(s4_2.n(zaltetiaData2), new m9.c_2$a(zaltetiaData2, zaltetiaDeleteQuery));
    }

    @Override
    public void saveAll(List list) {
        // An empty list returns without opening any Realm.
        if (list.size() > 0) {
            m9.b_2 provider = m9.b_2.b;
            // Open the Realm configured for the model class, falling back to the default instance.
            io.realm.RealmConfiguration configuration = m9.b_2.a(ZaltetiaData.class);
            Realm realm;
            if (configuration != null) {
                realm = s4_2.w(configuration);
            } else {
                realm = Realm.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getDefaultInstance()");
            }
            // All items are written in one call on the Realm chosen above.
            m9.c_2.k(realm, new ZaltetiaSaveAction(list));
        }
    }
}
