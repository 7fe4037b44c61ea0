package app.sync.store;

import io.realm.RealmQuery;

/**
 * Filters on the googleUserId field using the captured value. The field name string must match the
 * model.
 */
public final class GoogleUserIdFilter extends gb.i_2 implements fb.l_2 {
    public final String $googleUserId;

    public GoogleUserIdFilter(String str) {
        super(1);
        this.$googleUserId = str;
    }

    @Override
    public Object k(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        ji.a_2.f(realmQuery, "$this$queryFirst");
        realmQuery.equalTo("googleUserId", this.$googleUserId);
        return ta.o_2.a;
    }
}
