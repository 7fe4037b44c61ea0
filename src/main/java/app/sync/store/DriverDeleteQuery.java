package app.sync.store;

import io.realm.RealmQuery;
import pl.brarevo.trucker.data.model.DriverData;

public final class DriverDeleteQuery extends gb.i_2 implements fb.l_2 {
    /**
     * Holds the driver whose id selects the row; a null driver throws when k runs.
     */
    public final DriverData $driver;

    public DriverDeleteQuery(DriverData driverData) {
        super(1);
        this.$driver = driverData;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$delete");
        realmQuery.equalTo("id", this.$driver.getId());
        return ta.o_2.a;
    }
}
