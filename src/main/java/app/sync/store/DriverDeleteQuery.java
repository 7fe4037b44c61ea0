package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.DriverData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DriverDeleteQuery extends Lambda implements Function1 {
    /**
     * Holds the driver whose id selects the row; a null driver throws when invoke runs.
     */
    public final DriverData driver;

    public DriverDeleteQuery(DriverData driver) {
        super(1);
        this.driver = driver;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$delete");
        realmQuery.equalTo("id", this.driver.getId());
        return Unit.INSTANCE;
    }
}
