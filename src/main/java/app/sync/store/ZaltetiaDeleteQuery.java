/*
 * Delete filter used by ZaltetiaRepository.remove. The held item's id is read when invoke runs,
 * not at construction. So an id changed on the item before the delete executes is the one matched,
 * and only rows with that id are removed.
 */
package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the ZaltetiaData whose id selects the row; a null value throws when invoke runs.
 */
public final class ZaltetiaDeleteQuery extends Lambda implements Function1 {
    public final ZaltetiaData zaltetia;

    public ZaltetiaDeleteQuery(ZaltetiaData zaltetia) {
        super(1);
        this.zaltetia = zaltetia;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$delete");
        realmQuery.equalTo("id", this.zaltetia.getId());
        return Unit.INSTANCE;
    }
}
