package app.sync.store;

import io.realm.RealmQuery;

/**
 * Filters on the id field using the captured string. ZaltetiaRepository uses it for lookups by id.
 */
public final class DriverIdFilter extends gb.i_2 implements fb.l_2 {
    public final String $id;

    public DriverIdFilter(String str) {
        super(1);
        this.$id = str;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$queryFirst");
        realmQuery.equalTo("id", this.$id);
        return ta.o_2.a;
    }
}
