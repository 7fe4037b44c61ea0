package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.ZaltetiaData;

/**
 * Holds the ZaltetiaData whose id selects the row; a null value throws when k runs.
 */
public final class ZaltetiaDeleteQuery extends gb.i_2 implements fb.l_2 {
    public final ZaltetiaData $zaltetia;

    public ZaltetiaDeleteQuery(ZaltetiaData zaltetiaData) {
        super(1);
        this.$zaltetia = zaltetiaData;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$delete");
        realmQuery.equalTo("id", this.$zaltetia.getId());
        return ta.o_2.a;
    }
}
