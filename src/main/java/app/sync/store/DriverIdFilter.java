package app.sync.store;

import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Filters on the id field using the captured string. ZaltetiaRepository uses it for lookups by id.
 */
public final class DriverIdFilter extends Lambda implements Function1 {
    public final String id;

    public DriverIdFilter(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$queryFirst");
        realmQuery.equalTo("id", this.id);
        return Unit.INSTANCE;
    }
}
